package com.google.android.apps.babel.views;

/**
 * Implementation of a Refreshable that just invalidates a grid view that is known to contain emoji bitmaps.
 */
final class EmojiGridInvalidator
        implements Refreshable
{
    private EmojiGridView emojiGridView;

    EmojiGridInvalidator(EmojiGridView view)
    {
        this.emojiGridView = view;
    }

    /**
     * Only invalidates. The grid redraws with whatever bitmaps its spans hold now, and no data is
     * rebound.
     */
    public final void onRefresh()
    {
        this.emojiGridView.invalidate();
    }
}
