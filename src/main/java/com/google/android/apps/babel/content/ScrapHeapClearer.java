package com.google.android.apps.babel.content;

import android.view.View;
import android.widget.AbsListView;

import com.google.android.apps.babel.views.MessageListItemView;

/**
 * A call-back that ensures that all message list item views on the scrap heap
 * of the ListView are cleared of content.
 *
 */
final class ScrapHeapClearer implements AbsListView.RecyclerListener {
    private MessageAdapter adapter;

    ScrapHeapClearer(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Called as the list recycles a row. Only MessageListItemView rows are cleared; other views
     * are left as they are.
     */
    @Override
    public void onMovedToScrapHeap(View view) {
        // Reset the view so it holds on to no content.
        if (view instanceof MessageListItemView) {
            ((MessageListItemView)view).clear();
        }
    }
}
