/*
 * An immutable, serializable server update saying how far one participant has read a conversation;
 * its three fields are set once in the constructor, and they are public and final so receivers
 * read them directly.
 */
package com.google.android.apps.babel.protocol;

/** A participant has read the conversation up to timestamp. */
public class ServerUpdate$WatermarkNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final ParticipantId senderId;
    public final long timestamp;

    public ServerUpdate$WatermarkNotification(String conversationId, ParticipantId senderId, long timestamp) {
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.timestamp = timestamp;
    }
}
