package com.google.android.apps.babel.protocol;

import android.util.Base64;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.chat.frontend.proto.ChatEvent2;
import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Something the server tells the client happened: an event, a state change, a notification. */
public abstract class ServerUpdate implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Describes a pushed payload: the Base64 of one chat event. */
    public static String parseRawServerUpdate(String payload, BabelAccount account) {
        if (payload == null) {
            return null;
        }
        ChatEvent2 event = MessageNano.mergeFrom(new ChatEvent2(), Base64.decode(payload, Base64.DEFAULT));
        return ServerUpdate$Event.parseClientEventList(new ChatEvent2[] {event}, false).toString();
    }

    /** The conversation's history was turned on (status 2) or off (1). */
    public static class OtrModification extends ServerUpdate$Event {
        private static final long serialVersionUID = 1L;
        public int oldOtrStatus;
        public int newOtrStatus;
        public int newOtrToggle;
    }

    /** People joined (type 1) or left (type 2) the conversation. */
    public static class MembershipChange extends ServerUpdate$Event {
        private static final long serialVersionUID = 1L;
        public int type;
        public final List<ParticipantId> participantIds = new ArrayList<ParticipantId>();
    }

    /** Someone in the conversation is typing (status 1), paused (2) or stopped (3). */
    public static class TypingNotification extends ServerUpdate {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final ParticipantId senderId;
        public final int typingStatus;

        public TypingNotification(String conversationId, ParticipantId senderId, int typingStatus) {
            this.conversationId = conversationId;
            this.senderId = senderId;
            this.typingStatus = typingStatus;
        }
    }

    /** Up to when the account has seen its invitations, and how many it has. */
    public static class InvitationWatermarkNotification extends ServerUpdate {
        private static final long serialVersionUID = 1L;
        public final long latestReadTimestamp;
        public final int inviteCount;

        public InvitationWatermarkNotification(long latestReadTimestamp, int inviteCount) {
            this.latestReadTimestamp = latestReadTimestamp;
            this.inviteCount = inviteCount;
        }
    }
}
