/*
 * Sends the user's answer to a conversation invitation to conversations/replytoinvite, on the same
 * event queue that deletes use.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

/** Accepts (reply 1) or declines (reply 2) the invitation to a conversation. */
public class ServerRequest$ReplyToInviteRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final int reply;

    public ServerRequest$ReplyToInviteRequest(String conversationId, int reply) {
        this.conversationId = conversationId;
        this.reply = reply;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        // The reply number goes in the kind slot of the event header, with timestamp 0. The value
        // is not checked, so any int is passed through.
        return buildConversationEvent(this, account, timeoutMs, conversationId, 0, reply, null);
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/replytoinvite";
    }

    @Override
    public String getQueueSignature() {
        return "event_queue";
    }
}
