/*
 * Completes a crossfade on FadeImageView. When the fade-out ends, it shows the new bitmap as the
 * background and starts the fade-in.
 */
package com.google.android.apps.babel.views;

import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Animation;

final class FadeImageAnimationListener implements Animation.AnimationListener {
    private FadeImageView imageView;

    FadeImageAnimationListener(FadeImageView view) {
        this.imageView = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Detaching first keeps later runs of the same fade-out animation from firing this swap
        // again.
        this.imageView.fadeOutAnimation.setAnimationListener(null);
        this.imageView.setBackgroundDrawable(new BitmapDrawable(this.imageView.bitmap));
        this.imageView.startAnimation(this.imageView.fadeInAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
