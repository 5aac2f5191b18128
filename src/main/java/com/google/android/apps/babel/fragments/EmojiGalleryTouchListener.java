/*
 * Turns press-and-hold into repeated listener calls: a press fires once at once and schedules
 * repeats, while release or cancel stops them.
 */
package com.google.android.apps.babel.fragments;

import android.view.MotionEvent;
import android.view.View;

final class EmojiGalleryTouchListener implements View.OnTouchListener {
    private EmojiGalleryFragment fragment;

    EmojiGalleryTouchListener(EmojiGalleryFragment owner) {
        fragment = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; pending repeats are removed first so only one chain of ticks
        // runs.
        if (action == 0) {
            fragment.mHandler.removeCallbacks(fragment.repeatRunnable);
            if (fragment.repeatListener != null) {
                fragment.repeatListener.onRepeat();
            }
            fragment.mHandler.postDelayed(fragment.repeatRunnable, EmojiGalleryFragment.REPEAT_INITIAL_DELAY);
        } else if (action == 1 || action == MotionEvent.ACTION_CANCEL) {
            fragment.mHandler.removeCallbacks(fragment.repeatRunnable);
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
