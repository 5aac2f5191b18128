/*
 * Builds a delete request for one conversation, posts it to conversations/deleteconversation and
 * reads the reply as DeleteConversationResponse.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

/** Deletes the conversation's events up to upperBoundTimestamp for this account. */
public class ServerRequest$DeleteConversationRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final long upperBoundTimestamp;

    public ServerRequest$DeleteConversationRequest(String conversationId, long upperBoundTimestamp) {
        this.conversationId = conversationId;
        this.upperBoundTimestamp = upperBoundTimestamp;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        // The event header carries the conversation id, upperBoundTimestamp as its time, and kind
        // 1. buildConversationEvent gets null as its last argument.
        return buildConversationEvent(this, account, timeoutMs, conversationId, upperBoundTimestamp, 1, null);
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/deleteconversation";
    }

    @Override
    public String getQueueSignature() {
        // Uses the same queue signature, "event_queue", as ReplyToInviteRequest.
        return "event_queue";
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse$DeleteConversationResponse.class;
    }
}
