/*
 * Turns the delete answer's bytes into a HeaderPayload and hands its header, with a second
 * argument of 0, to ServerResponse.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.HeaderPayload;

/** Answer to a conversation delete. */
public class ServerResponse$DeleteConversationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$DeleteConversationResponse(HeaderPayload proto) {
        super(proto.header, 0L);
    }

    public ServerResponse$DeleteConversationResponse(byte[] bytes) {
        this(HeaderPayload.parseFrom(bytes));
    }
}
