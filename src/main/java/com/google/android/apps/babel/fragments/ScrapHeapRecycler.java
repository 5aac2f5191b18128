/*
 * Recycler listener that stops tracking a message view once the list moves it to the scrap heap.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.AbsListView;

final class ScrapHeapRecycler implements AbsListView.RecyclerListener {
    private ConversationFragment fragment;

    ScrapHeapRecycler(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onMovedToScrapHeap(View view) {
        // Removing a view that is not in the set has no effect.
        fragment.mMessageViews.remove(view);
    }
}
