/*
 * Holds a conversation id and the time up to which its events were deleted;
 * ServerResponse$SyncAllNewEventsResponse.toUpdates builds one only when deleteUpperBound is above
 * 0.
 */
package com.google.android.apps.babel.protocol;

/** The account deleted the conversation's events up to upperBoundTimestamp. */
public class ServerUpdate$DeleteConversationNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final long upperBoundTimestamp;

    public ServerUpdate$DeleteConversationNotification(String conversationId, long upperBoundTimestamp) {
        this.conversationId = conversationId;
        this.upperBoundTimestamp = upperBoundTimestamp;
    }
}
