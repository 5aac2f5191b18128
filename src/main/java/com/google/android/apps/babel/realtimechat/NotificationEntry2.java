/*
 * Abstract realtime chat update that carries one conversation's notification details: author,
 * conversation name, event type, timestamp, read watermark and unread count. Only readWatermark
 * and unreadCount can change after construction.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ParticipantId;

abstract class NotificationEntry2 extends RealTimeChatUpdate {
    public final String mConversationId;

    public final ParticipantId participantId;

    public final long timestamp;

    public long readWatermark;

    public final String authorFirstName;

    public final String conversationName;

    public final int eventType;

    public int unreadCount;

    /**
     * Set once at construction. The eight-argument constructor sets it to false.
     */
    private final boolean useBatchTag;

    public NotificationEntry2(String s, ParticipantId participantid, long l, long l1, String s1, String s2, int i, int j) {
        this(s, participantid, l, l1, s1, s2, i, j, false);
    }

    public NotificationEntry2(String s, ParticipantId participantid, long l, long l1, String s1, String s2, int i, int j, boolean flag) {
        mConversationId = s;
        participantId = participantid;
        timestamp = l;
        readWatermark = l1;
        authorFirstName = s1;
        conversationName = s2;
        eventType = i;
        unreadCount = j;
        useBatchTag = flag;
    }

    /**
     * Returns the batch's tag only when useBatchTag is set, and null otherwise.
     */
    protected final String getBatchTag(PushRequestBatch pushrequestbatch) {
        String s = null;
        if (useBatchTag) {
            s = pushrequestbatch.getBatchGebiTag();
        }
        return s;
    }

}
