/*
 * Holds the values that identify a conversation to open. The id, account and type are set at
 * construction; the title, subtitle, conversation data and pending flag are public fields that
 * keep their defaults until a caller fills them.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;

public final class ConversationParams {
    public BabelAccount account;
    public ConversationData conversation;
    public String conversationId;
    public int conversationType;
    public boolean pending;
    public String subtitle;
    public String title;

    public ConversationParams(String conversationId, BabelAccount account, int conversationType) {
        this.conversationType = 0;
        this.conversationId = conversationId;
        this.account = account;
        this.conversationType = conversationType;
    }

    @Override
    public final String toString() {
        // Example output: [abc;<account>;2;Title;null]. The account prints through its own
        // toString, and a title or subtitle that was never set prints as null.
        return String.format("[%s;%s;%d;%s;%s]", conversationId, account,
                Integer.valueOf(conversationType), title, subtitle);
    }
}
