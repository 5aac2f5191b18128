/*
 * Transition listener that removes the layout transition from a container once a transition ends.
 * On older platforms the removal is posted to the fragment's handler instead of done inside the
 * callback.
 */
package com.google.android.apps.babel.fragments;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.videochat.util.AndroidCompat;

final class LayoutTransitionCallback implements LayoutTransition.TransitionListener {
    /**
     * This field is package-visible so that LayoutTransitionClearer, which receives this listener,
     * can reach the container.
     */
    final ViewGroup container;
    private ConversationFragment fragment;

    LayoutTransitionCallback(ConversationFragment conversationFragment, ViewGroup viewGroup) {
        fragment = conversationFragment;
        container = viewGroup;
    }

    @Override
    public final void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
    }

    @Override
    public final void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
        // From Jelly Bean on, the transition is cleared directly. Earlier versions defer it
        // through a posted LayoutTransitionClearer.
        if (AndroidCompat.isJellyBeanOrLater()) {
            container.setLayoutTransition(null);
        } else {
            fragment.mHandler.post(new LayoutTransitionClearer(this));
        }
    }
}
