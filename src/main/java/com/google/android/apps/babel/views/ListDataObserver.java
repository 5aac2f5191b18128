package com.google.android.apps.babel.views;

import android.database.DataSetObserver;

/**
 * Implementation of interface to get data change messages
 */
final class ListDataObserver
        extends DataSetObserver
{
    private EsListView listView;

    ListDataObserver(EsListView view)
    {
        this.listView = view;
    }

    /**
     * Forwards only onChanged to the list view; invalidation is not passed on.
     */
    public final void onChanged()
    {
        this.listView.refreshFastScroll();
    }
}
