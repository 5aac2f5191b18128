/*
 * Drives the toast view's queue: when a toast animation ends, the head entry is popped and the
 * next toast is shown if any remain.
 */
package com.google.android.apps.babel.hangout;

import android.view.animation.Animation;

/**
 * Used to pop the toast.
 */
final class ToastAnimationListener implements Animation.AnimationListener {

    private ToastView view;

    ToastAnimationListener(ToastView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The finished toast is still at the head, so it is popped before checking for more.
        this.view.toastQueue.pop();
        if (this.view.toastQueue.size() > 0) {
            this.view.showNextToast();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
