/*
 * Mutable holder for one conversation's state: its id, inviter, invitees, paging continuation
 * (token, timestamp and more-events flag), counts, type and status codes, and mute and archive
 * flags. It is tied to the ConversationStore passed to the constructor.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.List;

public final class ConversationInfo
{
    public String conversationId;
    public ParticipantId inviterId;
    public List<InviteeId> invitees;
    public long lastEventTime;
    public String name;
    public byte[] continuationToken;
    public long continuationEventTimestamp;
    public boolean hasMoreEvents;
    public int inviteCount;
    public int type;
    public int status;
    public boolean isMuted;
    public boolean isArchived;
    public int unreadCount;
    private ConversationStore owner;
    
    public ConversationInfo(ConversationStore owner) {
        this.owner = owner;
    }
}
