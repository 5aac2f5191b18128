/*
 * Runs an optional action when an animation ends. A null action is allowed and simply skipped.
 * Cancellation, repeat and start run nothing, and the wrapper passed to the constructor is only
 * stored.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

final class ConversationOptionalRunnableListener implements AnimatorListenerCallbacks {
    private Runnable action;
    private ConversationListItemWrapper wrapper;

    ConversationOptionalRunnableListener(ConversationListItemWrapper wrapper, Runnable action) {
        this.wrapper = wrapper;
        this.action = action;
    }

    @Override
    public final void onAnimationCancel(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationEnd(AnimatorHolder holder) {
        // Because of this check, callers can attach the listener even when no follow-up action
        // exists.
        if (this.action != null) {
            this.action.run();
        }
    }

    @Override
    public final void onAnimationRepeat(AnimatorHolder holder) {
    }

    @Override
    public final void onAnimationStart(AnimatorHolder holder) {
    }
}
