/*
 * Parses the server's reply to a sent chat message, and keeps the event id and the time the
 * message was stored under.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ChatUpdate2;

/** The server stored the message: the event id and time it gave it. */
public class ServerResponse$SendChatMessageResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final String eventId;
    public final long timestamp;

    public ServerResponse$SendChatMessageResponse(byte[] bytes) {
        this(ChatUpdate2.parseFrom(bytes));
    }

    private ServerResponse$SendChatMessageResponse(ChatUpdate2 proto) {
        // A missing event gives a time of 0 and a null eventId; timestamp then repeats the
        // serverTimestamp that the superclass has just set.
        super(proto.space, proto.event == null ? 0L : proto.event.timestamp);
        eventId = proto.event == null ? null : proto.event.eventId;
        timestamp = serverTimestamp;
    }
}
