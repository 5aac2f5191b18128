/*
 * Holds message text together with the wall-clock time, in milliseconds, at which the holder was
 * created.
 */
package com.google.android.apps.babel.fragments;

final class PendingMessage {
    private ConversationFragment fragment;
    public String pendingText;
    public long timestamp;

    public PendingMessage(ConversationFragment conversationFragment, String str) {
        this.fragment = conversationFragment;
        this.pendingText = str;
        this.timestamp = System.currentTimeMillis();
    }
}
