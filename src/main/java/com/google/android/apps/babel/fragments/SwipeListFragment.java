package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * A fragment showing one list and its adapter. The content view replaces the empty view once the
 * adapter holds rows.
 */
public abstract class SwipeListFragment<V extends AbsListView, A extends ListAdapter> extends EsFragment {
    protected V listView;
    protected A adapter;

    @Override
    protected boolean isEmpty() {
        return this.adapter == null || this.adapter.isEmpty();
    }

    /** Shows the list once its rows are loaded, or the empty view while it has none. */
    protected void onContentLoaded() {
        View view = getView();
        if (view == null) {
            return;
        }
        if (isEmpty()) {
            showEmptyView(view);
        } else {
            showContent(view);
        }
    }
}
