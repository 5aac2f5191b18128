/*
 * Removes an audience chip from AudienceView's chip container once that chip's ObjectAnimator ends
 * or is cancelled, then refreshes the hint text. Both paths run the same steps, so a chip never
 * stays in the container after its animation stops.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

final class AudienceAnimatorListener implements Animator.AnimatorListener {
    private AudienceView audienceView;

    AudienceAnimatorListener(AudienceView view) {
        this.audienceView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The listener has to be attached to an ObjectAnimator whose target is the chip View; any
        // other animator would fail these casts.
        View view = (View) ((ObjectAnimator) animation).getTarget();
        this.audienceView.chipContainer.removeView(view);
        this.audienceView.updateHint();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancellation removes the chip as well, so an interrupted removal animation still takes
        // the chip out of the container.
        View view = (View) ((ObjectAnimator) animation).getTarget();
        this.audienceView.chipContainer.removeView(view);
        this.audienceView.updateHint();
    }
}
