/*
 * Chains two animations: when the observed animation ends, it starts the next CompatAnimator given
 * at construction. A cancelled first animation runs nothing, so the second one does not start on
 * cancellation.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;
import unnamed.CompatAnimator;

final class ConversationStartAnimationListener implements AnimatorListenerCallbacks {
    private ConversationListItemWrapper wrapper;
    private CompatAnimator animator;

    ConversationStartAnimationListener(ConversationListItemWrapper wrapper,
                CompatAnimator nextAnimator) {
        this.wrapper = wrapper;
        this.animator = nextAnimator;
    }

    @Override
    public final void onAnimationCancel(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationEnd(AnimatorHolder holder) {
        // The next animator must be non-null, because it is started without a check.
        this.animator.start();
    }

    @Override
    public final void onAnimationRepeat(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationStart(AnimatorHolder holder) {
    }
}
