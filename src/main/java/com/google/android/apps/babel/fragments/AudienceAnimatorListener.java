/*
 * Finishes the audience panel's slide animation. On start, a collapsing slide drops the fragment's
 * bottom padding to 0. On end or cancel, an expanding slide sets the padding to the target height,
 * the fragment's slide animator is cleared and the optional end action runs. The finished flag
 * limits that end work to one run per start, because a cancelled Animator calls onAnimationCancel
 * and then onAnimationEnd.
 */
package com.google.android.apps.babel.fragments;

import android.animation.Animator;

final class AudienceAnimatorListener implements Animator.AnimatorListener {
    private boolean expanding;
    private Runnable endAction;
    private UberEditAudienceFragment fragment;
    private int targetValue;
    private boolean finished;

    AudienceAnimatorListener(UberEditAudienceFragment fragmentArg, boolean openingAudience,
            int audienceViewHeight, Runnable onEndAction) {
        fragment = fragmentArg;
        expanding = openingAudience;
        targetValue = audienceViewHeight;
        endAction = onEndAction;
    }

    private void onAnimationEnd() {
        if (finished) {
            return;
        }
        finished = true;
        if (expanding) {
            fragment.setBottomPadding(targetValue);
        }

        UberEditAudienceFragment.clearSlideAnimator(fragment);
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        onAnimationEnd();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // The flag is reset here so that a restarted animation can finish again.
        finished = false;
        if (!expanding) {
            fragment.setBottomPadding(0);
        }
    }
}
