/*
 * Keeps EmojiGridView in step with its adapter. On either a change or an invalidation, it rereads
 * the item count, clears the selection with −1 and requests a new layout.
 */
package com.google.android.apps.babel.views;

import android.database.DataSetObserver;

final class EmojiGridObserver extends DataSetObserver {
    private EmojiGridView gridView;

    EmojiGridObserver(EmojiGridView emojiGridView) {
        this.gridView = emojiGridView;
    }

    @Override
    public final void onChanged() {
        // The cached count is what the gesture listener checks positions against, so it is
        // refreshed before anything else.
        this.gridView.count = this.gridView.adapter.getCount();
        this.gridView.setSelectedPosition(-1);
        this.gridView.requestLayout();
    }

    @Override
    public final void onInvalidated() {
        this.gridView.count = this.gridView.adapter.getCount();
        this.gridView.setSelectedPosition(-1);
        this.gridView.requestLayout();
    }
}
