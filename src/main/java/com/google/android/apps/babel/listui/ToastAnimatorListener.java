package com.google.android.apps.babel.listui;

import android.animation.Animator;
import android.view.View;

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
     * setVisibility(View.VISIBLE) is View.VISIBLE, so the bar is made visible only when the animation ends;
     * cancellation leaves visibility unchanged.
     */
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.toastBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
}
