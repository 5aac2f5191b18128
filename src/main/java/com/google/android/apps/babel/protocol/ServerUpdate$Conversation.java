package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ConversationState;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation as the account sees it: its state for the account (status 1 invited, 2 active;
 * view 1 inbox, 2 archive; notification level 10 quiet, 30 ring), and, filled from the events
 * that came with it, its id, name, type (1 one-to-one, 2 group) and participants; those the
 * events did not tell stay null, 0 or empty.
 */
public class ServerUpdate$Conversation extends ServerUpdate {
    private static final long serialVersionUID = 1L;
    public String conversationId;
    public String name;
    /** 0 while no event told the participants. */
    public int conversationType;
    public final List<ParticipantId> participantIds = new ArrayList<ParticipantId>();
    public final int status;
    public final int view;
    public final int notificationLevel;
    public final ParticipantId inviterId;
    public final long inviteTimestamp;
    public final long sortTimestamp;
    public final long selfReadTimestamp;
    public final int inviteAffinity;

    public ServerUpdate$Conversation(ConversationState proto) {
        status = proto.status;
        view = proto.view.length > 0 ? proto.view[0] : 1;
        notificationLevel = proto.notificationLevel;
        inviterId = proto.createdBy == null ? null : new ParticipantId(proto.createdBy);
        inviteTimestamp = proto.inviteTimestamp;
        sortTimestamp = proto.sortTimestamp;
        selfReadTimestamp = proto.lastMessage == null ? 0 : proto.lastMessage.latestReadTimestamp;
        inviteAffinity = proto.inviteAffinity;
    }

    /**
     * Takes what the events tell of the conversation: the last rename names it, joins and leaves
     * give its participants, and more than two participants make it a group.
     */
    void applyEvents(String conversationId, List<ServerUpdate$Event> events) {
        this.conversationId = conversationId;
        for (ServerUpdate$Event event : events) {
            if (event instanceof ServerUpdate$ConversationRename) {
                name = ((ServerUpdate$ConversationRename) event).newName;
            } else if (event instanceof ServerUpdate.MembershipChange) {
                ServerUpdate.MembershipChange change = (ServerUpdate.MembershipChange) event;
                if (change.type == 1) {
                    participantIds.addAll(change.participantIds);
                } else {
                    participantIds.removeAll(change.participantIds);
                }
            }
        }
        if (!participantIds.isEmpty()) {
            conversationType = participantIds.size() > 2 ? 2 : 1;
        }
    }
}
