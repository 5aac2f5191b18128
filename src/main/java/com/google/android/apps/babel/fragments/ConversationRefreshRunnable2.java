/*
 * Runnable that has the fragment's conversation controller refresh the fragment's conversation id,
 * read when it runs rather than when it is built.
 */
package com.google.android.apps.babel.fragments;

final class ConversationRefreshRunnable2 implements Runnable {
    private ConversationFragment fragment;

    ConversationRefreshRunnable2(ConversationFragment container) {
        fragment = container;
    }

    @Override
    public final void run() {
        fragment.conversationController.refresh(fragment.mConversationId);
    }
}
