/*
 * Completes a watermark gallery state transition when its animator ends or is cancelled. It moves
 * the wrapper's reveal offset into its bottom padding and resets the offset to -1. It then records
 * the target state for the message in the watermark store and tells the animation manager's
 * callback, if there is one, that the transition ended.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

/**
 * Callbacks for watermark transitions that use an animator.
 */
final class WatermarkTransitionListener
        implements AnimatorListenerCallbacks
{
    private MessageListItemWrapperView$WatermarkGalleryStateTransition transition;

    WatermarkTransitionListener(MessageListItemWrapperView$WatermarkGalleryStateTransition transition)
    {
        this.transition = transition;
    }

    public final void onAnimationStart(AnimatorHolder animator)
    {
    }

    public final void onAnimationEnd(AnimatorHolder animator)
    {
        finishTransition();
    }

    public final void onAnimationCancel(AnimatorHolder animator)
    {
        finishTransition();
    }

    private void finishTransition()
    {
        this.transition.wrapper.bottomPadding = this.transition.wrapper.watermarkRevealOffset;
        // This must follow the padding assignment, which reads the offset before it is reset to
        // -1.
        this.transition.wrapper.watermarkRevealOffset = -1;
        this.transition.wrapper.watermarkStore.setStatus(this.transition.wrapper.mMessageId, this.transition.targetState);
        StateCallback callback = this.transition.wrapper.animationManager.getCallbacks();
        if (callback != null) {
            callback.onTransitionEnd();
        }
    }

    public final void onAnimationRepeat(AnimatorHolder animator)
    {
    }
}
