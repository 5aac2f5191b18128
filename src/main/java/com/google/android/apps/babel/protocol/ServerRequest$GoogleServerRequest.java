package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.EntityId;
import com.google.chat.frontend.proto.MessageEnvelope;
import com.google.chat.frontend.proto.TimedEvent;

/**
 * A request to the chat API: posted to the API's base address plus getUrlSuffix(). The account
 * is not in the body; the transport authenticates the post with the account's session.
 */
public abstract class ServerRequest$GoogleServerRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    private static final String BASE_URL = "http://203.0.113.17/chat/v1android/";

    @Override
    protected String buildUrl() {
        return rebaseUrl(BASE_URL + getUrlSuffix());
    }

    /** The request header every body starts with. */
    protected final MessageEnvelope buildHeader(String account, int timeoutMs) {
        return new MessageEnvelope();
    }

    /** Names the conversation an event request is about, with a time and a number. */
    static TimedEvent buildEventHeader(String conversationId, long timestamp, int kind) {
        TimedEvent event = new TimedEvent();
        if (conversationId != null) {
            event.context = new EntityId();
            event.context.id = conversationId;
        }
        event.timestamp = timestamp;
        event.hasTimestamp = true;
        event.kind = kind;
        event.hasKind = true;
        return event;
    }
}
