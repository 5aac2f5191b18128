/*
 * Holds the fields every conversation event shares and builds events from a wire ChatEvent2 array.
 * parseClientEventList picks a subclass from the first part set in each proto and fills that
 * subclass's own fields. It then sets the shared fields the same way for every kind. Protos with
 * none of the four parts are skipped, so the list can be shorter than the input, but it keeps the
 * input's order.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ChatEvent2;
import com.google.chat.frontend.proto.ChatRef;

import java.util.ArrayList;
import java.util.List;

import unnamed.Segment;

/** Something that happened in a conversation, by someone, at a time (microseconds). */
public abstract class ServerUpdate$Event extends ServerUpdate {
    private static final long serialVersionUID = 1L;
    public String conversationId;
    public ParticipantId senderId;
    public long timestamp;
    public long expirationTimestamp;
    public String eventId;
    public String clientGeneratedId;
    /** 30 when the event rings, 10 when it arrives quietly. */
    public int notificationLevel;

    /**
     * The events the client understands, in order: chat messages, renames, history changes and
     * membership changes. useFirstName is for the names shown with them, which the events do not
     * carry yet.
     */
    public static List<ServerUpdate$Event> parseClientEventList(ChatEvent2[] events, boolean useFirstName) {
        List<ServerUpdate$Event> list = new ArrayList<ServerUpdate$Event>();
        for (ChatEvent2 proto : events) {
            ServerUpdate$Event event;
            // The checks run in this order, so a proto with more than one part set becomes the
            // first kind matched.
            if (proto.reaction != null) {
                ServerUpdate$ChatMessage message = new ServerUpdate$ChatMessage();
                if (proto.reaction.extra != null) {
                    for (Segment segment : proto.reaction.extra.segments) {
                        message.segmentList.add(new ServerUpdate$ChatMessage$ChatMessageSegment(segment));
                    }
                    for (unnamed.Attribute attachment : proto.reaction.extra.attributes) {
                        message.attachmentList.add(ServerUpdate$ChatMessage$ChatMessageAttachment.parse(attachment));
                    }
                }
                // An expiration of Long.MAX_VALUE marks the message as off the record.
                message.offTheRecord = proto.expirationTimestamp == Long.MAX_VALUE;
                event = message;
            } else if (proto.card != null) {
                ServerUpdate$ConversationRename rename = new ServerUpdate$ConversationRename();
                rename.newName = proto.card.newName;
                event = rename;
            } else if (proto.reply != null) {
                ServerUpdate.OtrModification otr = new ServerUpdate.OtrModification();
                otr.oldOtrStatus = proto.reply.oldOtrStatus;
                otr.newOtrStatus = proto.reply.newOtrStatus;
                otr.newOtrToggle = proto.reply.newOtrToggle;
                event = otr;
            } else if (proto.thread != null) {
                ServerUpdate.MembershipChange change = new ServerUpdate.MembershipChange();
                // The wire mode is stored as is; ServerUpdate$Conversation.applyEvents reads 1 as
                // a join and any other value as a leave.
                change.type = proto.thread.mode;
                for (ChatRef participant : proto.thread.entries) {
                    change.participantIds.add(new ParticipantId(participant));
                }
                event = change;
            } else {
                continue;
            }
            // conversationId comes from sender and senderId from context; if either part is
            // missing, its field stays null.
            event.conversationId = proto.sender == null ? null : proto.sender.id;
            event.senderId = proto.context == null ? null : new ParticipantId(proto.context);
            event.timestamp = proto.timestamp;
            event.expirationTimestamp = proto.expirationTimestamp;
            event.eventId = proto.eventId;
            // clientGeneratedId also receives the server's event id.
            event.clientGeneratedId = proto.eventId;
            // A true notify flag gives 30, and false gives 10.
            event.notificationLevel = proto.notify ? 30 : 10;
            list.add(event);
        }
        return list;
    }

    @Override
    public String toString() {
        // Prints only the shared identity fields, not the subclass's content.
        return getClass().getSimpleName() + " {conversationId: " + conversationId + " senderId: " + senderId
                + " timestamp: " + timestamp + " eventId: " + eventId + "}";
    }
}
