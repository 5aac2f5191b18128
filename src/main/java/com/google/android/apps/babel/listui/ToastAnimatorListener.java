package com.google.android.apps.babel.listui;

import android.animation.Animator;

final class ToastAnimatorListener implements Animator.AnimatorListener
{
    private ActionableToastBar toastBar;

    ToastAnimatorListener(final ActionableToastBar bar) {
        this.toastBar = bar;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }

    /**
     * setVisibility(0) is View.VISIBLE, so the bar is made visible only when the animation ends;
     * cancellation leaves visibility unchanged.
     */
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.toastBar.setVisibility(0);
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
}
