/*
 * Wraps a conversation list adapter and inserts section header rows into it. updateHeaders scans
 * the cursor and records where headers go in headerRows. Each adapter method walks those headers
 * to decide whether a list position is a header or maps to a wrapped row, shifting the position
 * down by one for each header passed. Headers get one extra view type and the id -1. The data set
 * observer registered on the wrapped adapter ties changes in the wrapped data back to this
 * adapter.
 */
package com.google.android.apps.babel.fragments;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.google.android.apps.babel.R;

import java.util.ArrayList;

final class HeaderInsertingAdapter extends BaseAdapter implements WrapperListAdapter {
    private ConversationListFragment fragment;
    /**
     * Kept in ascending order; each stored position is the wrapped row index the header sits just
     * before.
     */
    private final ArrayList<ScrollRequest> headerRows = new ArrayList<>();
    final ConversationListAdapter wrappedAdapter;

    HeaderInsertingAdapter(ConversationListFragment container, ConversationListAdapter adapter) {
        fragment = container;
        wrappedAdapter = adapter;
        if (container.viewMode == 1) {
            updateHeaders(adapter.getCursor());
        }
        wrappedAdapter.registerDataSetObserver(new ConversationListObserver(this, container));
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final int getCount() {
        return wrappedAdapter.getCount() + headerRows.size();
    }

    @Override
    public final Object getItem(int position) {
        // Example with headers at 0 and 3: position 4 drops to 3 after the first header and
        // matches the second header; position 5 drops to 4 and then 3, giving wrapped row 3;
        // position 3 drops to 2, giving wrapped row 2.
        for (int i = 0; i < headerRows.size(); i++) {
            ScrollRequest scrollRequest = headerRows.get(i);
            if (scrollRequest.position == position) {
                return scrollRequest;
            }
            if (scrollRequest.position < position) {
                position--;
            }
        }
        return wrappedAdapter.getItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        for (int i = 0; i < headerRows.size(); i++) {
            ScrollRequest scrollRequest = headerRows.get(i);
            if (scrollRequest.position == position) {
                // Headers take the type just past the wrapped adapter's types, which is the extra
                // slot getViewTypeCount adds.
                return wrappedAdapter.getViewTypeCount();
            }
            if (scrollRequest.position < position) {
                position--;
            }
        }
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public final int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount() + 1;
    }

    @Override
    public final long getItemId(int position) {
        for (int i = 0; i < headerRows.size(); i++) {
            ScrollRequest scrollRequest = headerRows.get(i);
            if (scrollRequest.position == position) {
                return -1;
            }
            if (scrollRequest.position < position) {
                position--;
            }
        }
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ScrollRequest scrollRequest;
        int i = 0;
        while (i < headerRows.size()) {
            scrollRequest = headerRows.get(i);
            if (scrollRequest.position == position) {
                // Header views are inflated anew on each call, ignoring convertView, and the
                // request's index is used as the title string resource.
                View inflate = ((LayoutInflater) parent.getContext().
                        getSystemService("layout_inflater")).
                        inflate(scrollRequest.mLayout, parent, false);
                ((TextView) inflate.findViewById(R.id.conversation_header_title)).
                        setText(scrollRequest.index);
                // The gradient view is optional in the header layout and is hidden when present.
                View findViewById = inflate.findViewById(R.id.conversation_header_gradient);
                if (findViewById != null) {
                    findViewById.setVisibility(View.GONE);
                }
                return inflate;
            }
            if (scrollRequest.position < position) {
                position--;
            }
            i++;
        }
        return wrappedAdapter.getView(position, convertView, parent);
    }

    /**
     * Rebuilds the headers only in view mode 1 with a non-empty cursor: a high-affinity header
     * before row 0, and a low-affinity header before the first row whose column 29 equals 2. If
     * that row is row 0, the high-affinity header is dropped, since its section would be empty.
     * Scanning stops at the first match, so there are at most two headers, and the cursor is left
     * on that row or past the end.
     */
    final void updateHeaders(Cursor cursor) {
        headerRows.clear();
        if (fragment.viewMode == 1 && cursor != null && cursor.getCount() > 0) {
            headerRows.add(new ScrollRequest(R.string.high_affinity_invites_header, 0));
            if (cursor.moveToFirst()) {
                do {
                    if (cursor.getInt(29) == 2) {
                        if (cursor.getPosition() == 0) {
                            headerRows.remove(0);
                        }
                        headerRows.add(
                                new ScrollRequest(R.string.low_affinity_invites_header, cursor.getPosition()));
                        return;
                    }
                } while (cursor.moveToNext());
            }
        }
    }

    @Override
    public final ListAdapter getWrappedAdapter() {
        return wrappedAdapter;
    }
}
