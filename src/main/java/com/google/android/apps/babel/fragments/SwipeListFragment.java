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

    /**
     * Shows the list once it has loaded rows; an empty list is left to the fragment's own empty
     * state, which some of its views never show.
     */
    protected void onContentLoaded() {
        View view = getView();
        if (view != null && !isEmpty()) {
            showContent(view);
        }
    }
}
