/*
 * One repeat tick: it notifies the fragment's repeat listener if one is set, then reposts the
 * fragment's repeat runnable after REPEAT_INTERVAL, so ticks continue until the handler callbacks
 * are removed.
 */
package com.google.android.apps.babel.fragments;

final class EmojiGalleryRepeatRunnable implements Runnable {
    private EmojiGalleryFragment fragment;

    EmojiGalleryRepeatRunnable(EmojiGalleryFragment owner) {
        fragment = owner;
    }

    @Override
    public final void run() {
        if (fragment.repeatListener != null) {
            fragment.repeatListener.onRepeat();
        }
        fragment.mHandler.postDelayed(fragment.repeatRunnable, EmojiGalleryFragment.REPEAT_INTERVAL);
    }
}
