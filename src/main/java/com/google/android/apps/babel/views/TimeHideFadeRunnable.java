/*
 * Starts a new animator on the message item on each run, with a duration read from an integer
 * resource, an AsymmetricEase interpolator, and an AnimationFinishListener that is given this
 * runnable.
 */
package com.google.android.apps.babel.views;

import unnamed.AsymmetricEase;
import unnamed.CompatAnimator;

/**
 * Animates the timestamp hide percentage of a message item from 1 to 0.
 */
final class TimeHideFadeRunnable implements Runnable {

    final MessageListItemView messageItem;

    TimeHideFadeRunnable(MessageListItemView messageListItemView) {
        messageItem = messageListItemView;
    }

    @Override
    public final void run() {
        CompatAnimator compatAnimator = CompatAnimator.ofFloats(messageItem, "timeHidePercentage", 1.0F, 0.0F);
        compatAnimator.setDuration(messageItem.getResources().getInteger(2131558407));
        compatAnimator.setInterpolator(new AsymmetricEase());
        compatAnimator.addListener(new AnimationFinishListener(this));
        compatAnimator.start();
    }
}
