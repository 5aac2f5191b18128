/*
 * Removes the emoji empty-state fragment from its activity once its animation finishes; repeat and
 * start events are ignored.
 */
package com.google.android.apps.babel.fragments;

import android.support.v4.app.FragmentTransaction;
import android.view.animation.Animation;

final class EmojiEmptyRemoveListener implements Animation.AnimationListener {
    private EmojiEmptyFragment fragment;

    EmojiEmptyRemoveListener(EmojiEmptyFragment emojiEmptyFragment) {
        this.fragment = emojiEmptyFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // getActivity must still return an activity when the animation ends, because the removal
        // goes through that activity's fragment manager.
        FragmentTransaction beginTransaction = this.fragment.getActivity().getSupportFragmentManager().beginTransaction();
        beginTransaction.remove(this.fragment);
        beginTransaction.commit();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
