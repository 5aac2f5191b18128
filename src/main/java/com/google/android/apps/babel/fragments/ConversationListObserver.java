/*
 * Passes change events from a wrapped cursor adapter on to the header-inserting adapter around it,
 * then recomputes the headers from the wrapped adapter's current cursor.
 */
package com.google.android.apps.babel.fragments;

import android.database.DataSetObserver;

final class ConversationListObserver extends DataSetObserver {
    private HeaderInsertingAdapter adapter;
    private ConversationListFragment fragment;

    ConversationListObserver(HeaderInsertingAdapter headerInsertingAdapter, ConversationListFragment conversationListFragment) {
        this.adapter = headerInsertingAdapter;
        this.fragment = conversationListFragment;
    }

    @Override
    public final void onChanged() {
        this.adapter.notifyDataSetChanged();
        // Headers are recomputed from the cursor after both a change and an invalidation, each
        // time after the notify call.
        this.adapter.updateHeaders(this.adapter.wrappedAdapter.getCursor());
    }

    @Override
    public final void onInvalidated() {
        this.adapter.notifyDataSetInvalidated();
        this.adapter.updateHeaders(this.adapter.wrappedAdapter.getCursor());
    }
}
