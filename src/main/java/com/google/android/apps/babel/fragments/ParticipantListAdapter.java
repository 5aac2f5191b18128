/*
 * Wraps a partitioned participant list and supplies its footer row with the people-in-hangout
 * header text; close releases the cursor of the wrapped adapter.
 */
package com.google.android.apps.babel.fragments;

import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.google.android.apps.babel.R;

final class ParticipantListAdapter extends ListAdapterWrapper
{
    private ConversationParticipantsFragment fragment;

    public ParticipantListAdapter(ConversationParticipantsFragment participantsFragment, PartitionedAdapter partitionedAdapter, BaseAdapter baseAdapter)
    {
        super(partitionedAdapter, true, baseAdapter);
        this.fragment = participantsFragment;
    }

    @Override
    public final void close()
    {
        // The wrapped adapter is cast to a CursorAdapter. A null adapter or a null cursor leaves
        // nothing to close.
        if (this.adapter != null)
        {
            CursorAdapter cursorAdapter = (CursorAdapter)this.adapter;
            if (cursorAdapter.getCursor() != null)
                cursorAdapter.getCursor().close();
        }
    }

    @Override
    public final View createFooterView(View convertView, ViewGroup parent)
    {
        View view = convertView;
        // A recycled view is reused only if its id matches the footer layout; any other view is
        // replaced by a freshly inflated, unattached one, so the text is always set on the right
        // view type.
        if ((view == null) || (view.getId() != 2131296501))
            view = LayoutInflater.from(this.fragment.getActivity()).inflate(2130968644, parent, false);
        ((TextView)view.findViewById(2131296502)).setText(R.string.people_in_hangout_header);
        return view;
    }
}
