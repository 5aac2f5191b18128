/*
 * Runnable that points the fragment's compose helper at the current conversation id, read when
 * run() executes.
 */
package com.google.android.apps.babel.fragments;

final class ConversationSyncRunnable implements Runnable {
    private ConversationFragment fragment;

    ConversationSyncRunnable(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void run() {
        fragment.mComposeHelper.setConversationId(fragment.mConversationId);
    }
}
