/*
 * Counts down a set number of pending gallery updates. When the count reaches zero, it clears the
 * gallery's pending updates and posts message 0 to its handler. The delay is refreshDelay if any
 * call asked for a refresh, and zero otherwise.
 */
package com.google.android.apps.babel.views;

final class ParticipantsCounter {
    private ParticipantsGalleryView galleryView;
    private boolean pendingRefresh;
    private int remaining;

    public ParticipantsCounter(ParticipantsGalleryView gallery, int total) {
        this.galleryView = gallery;
        this.remaining = 0;
        this.pendingRefresh = false;
        this.remaining = total;
    }

    /**
     * The refresh request is remembered across calls. With a total of 3, calls with false, true
     * and false post after refreshDelay on the third call.
     */
    public final void countDown(boolean refresh) {
        if (refresh) {
            this.pendingRefresh = true;
        }
        this.remaining--;
        // Only exactly zero triggers the post. A counter created with a total of 0 moves to −1 and
        // never posts, and extra calls after zero do nothing.
        if (this.remaining == 0) {
            boolean pendingRefresh = this.pendingRefresh;
            this.galleryView.clearPendingUpdates();
            this.galleryView.mHandler.sendEmptyMessageDelayed(0,
                    pendingRefresh ? this.galleryView.refreshDelay : 0L);
        }
    }
}
