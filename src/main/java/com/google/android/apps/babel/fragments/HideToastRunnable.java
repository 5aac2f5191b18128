package com.google.android.apps.babel.fragments;

/**
 * Hides the conversation list's toast bar when run.
 */
final class HideToastRunnable implements Runnable {
    private final ConversationListFragment fragment;

    HideToastRunnable(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.hideToastBar();
    }
}
