/*
 * Ends a timestamp fade-out for the message item reached through the owning TimeHideFadeRunnable.
 * Both a cancelled and a completed animation lead to the same finish step, while start and repeat
 * are ignored.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

final class AnimationFinishListener implements AnimatorListenerCallbacks {
    private TimeHideFadeRunnable owner;

    AnimationFinishListener(TimeHideFadeRunnable timeHideFadeRunnable) {
        this.owner = timeHideFadeRunnable;
    }

    @Override
    public final void onAnimationCancel(AnimatorHolder holder) {
        finish();
    }

    @Override
    public final void onAnimationEnd(AnimatorHolder holder) {
        finish();
    }

    @Override
    public final void onAnimationRepeat(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationStart(AnimatorHolder holder) {
    }

    /**
     * Clears the in-progress hiding flag before marking the timestamp hidden, so cancellation and
     * normal completion leave the message item in the same final state.
     */
    private void finish() {
        this.owner.messageItem.timestampHiding = false;
        this.owner.messageItem.setTimestampHidden(true);
    }
}
