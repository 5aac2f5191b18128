/*
 * Runnable that resends a stored message's text through the fragment's normal send path.
 */
package com.google.android.apps.babel.fragments;

final class RetryMessageRunnable implements Runnable {
    private ConversationFragment fragment;
    private ConversationData message;

    RetryMessageRunnable(ConversationFragment conversationFragment, ConversationData conversationData) {
        fragment = conversationFragment;
        message = conversationData;
    }

    @Override
    public final void run() {
        // Only the text is reused. The zero, null and zero stand in for the other arguments, and
        // the message itself is passed last.
        fragment.sendMessage(message.text, 0L, null, 0, message);
    }
}
