/*
 * Runnable that calls the fragment's refresh when run, for use with a handler or similar
 * scheduler.
 */
package com.google.android.apps.babel.fragments;

final class RefreshRunnable implements Runnable {
    private ConversationFragment fragment;

    RefreshRunnable(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void run() {
        fragment.refresh();
    }
}
