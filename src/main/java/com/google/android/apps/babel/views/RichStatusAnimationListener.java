/*
 * Finishes a slide animation of a rich status section's primary view. It resets the view's width
 * to the shared slide distance, and after a collapse it hides the view and updates the status
 * view's visibility.
 */
package com.google.android.apps.babel.views;

import android.view.View;
import android.view.animation.Animation;

final class RichStatusAnimationListener implements Animation.AnimationListener {
    private final RichStatusSection holder;
    private final boolean expanding;
    private RichStatusView view;

    RichStatusAnimationListener(RichStatusView view, RichStatusSection holder,
            boolean expanding) {
        this.view = view;
        this.holder = holder;
        this.expanding = expanding;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The width is reset after both expanding and collapsing, so the next slide starts from
        // the same width.
        this.holder.primaryView.getLayoutParams().width = RichStatusView.slideDistance;
        // Only a collapse ends with the view hidden. After an expansion it stays visible.
        if (!this.expanding) {
            this.holder.primaryView.setVisibility(View.GONE);
            this.view.updateVisibility();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
