/*
 * Runs the given action when an animation ends. Cancellation, repeat and start do nothing, and the
 * stored wrapper is not read.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

final class ConversationRunnableAnimationListener implements AnimatorListenerCallbacks {
    private Runnable action;
    private ConversationListItemWrapper wrapper;

    ConversationRunnableAnimationListener(ConversationListItemWrapper wrapper, Runnable action) {
        this.wrapper = wrapper;
        this.action = action;
    }

    @Override
    public final void onAnimationCancel(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationEnd(AnimatorHolder holder) {
        // Unlike the optional variant, the action is run without a null check, so the caller must
        // always pass an action.
        this.action.run();
    }

    @Override
    public final void onAnimationRepeat(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationStart(AnimatorHolder holder) {
    }
}
