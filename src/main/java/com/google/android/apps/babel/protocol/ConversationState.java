/*
 * Builds a serializable snapshot of one conversation from a LeaveEvent proto. The snapshot holds
 * the conversation id, an optional conversation object with the parsed event list applied to it, a
 * continuation token with its timestamp, and the highest upper bound found among the annotations.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.EventReport;
import com.google.chat.frontend.proto.LeaveEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversationState implements Serializable {
    private static final long serialVersionUID = 1;

    public final byte[] continuationToken;
    public final long continuationEventTimestamp;
    public ServerUpdate$Conversation conversation;
    public String conversationId;
    public final long deleteUpperBound;
    public List<ServerUpdate$Event> eventList;
    public final long leaveTimestamp;
    public boolean mustQuerySeperately;

    public ConversationState(LeaveEvent input, boolean useFirstName) {
        this.conversationId = input.entity.id;
        if (input.actor != null) {
            this.conversation = new ServerUpdate$Conversation(input.actor);
        }
        // A missing leave timestamp is stored as 0 rather than left unset.
        long j = input.hasLeaveTimestamp ? input.leaveTimestamp : 0;
        this.leaveTimestamp = j;
        this.eventList = ServerUpdate$Event.parseClientEventList(input.members, useFirstName);
        // applyEvents needs eventList to be parsed already, so it runs after parsing and only when
        // input.actor produced a conversation.
        if (this.conversation != null) {
            this.conversation.applyEvents(this.conversationId, this.eventList);
        }
        this.mustQuerySeperately = input.kicked;
        if (input.metadata != null) {
            EventReport report = input.metadata;
            // An empty payload counts as no continuation. A non-empty one is copied, so later
            // changes to the proto's array do not reach this state.
            if (report.payload.length > 0) {
                this.continuationToken = Arrays.copyOf(report.payload, report.payload.length);
                this.continuationEventTimestamp = report.eventTime;
            } else {
                this.continuationToken = null;
                this.continuationEventTimestamp = 0;
            }
        } else {
            this.continuationToken = null;
            this.continuationEventTimestamp = 0;
        }
        // The maximum starts from 0, so no annotations or only negative bounds give a
        // deleteUpperBound of 0. For example, bounds 5 and 12 give 12.
        long tempMax2 = 0;
        for (int i = 0; i < input.annotations.length; i++) {
            tempMax2 = Math.max(tempMax2, input.annotations[i].upperBound);
        }
        this.deleteUpperBound = tempMax2;
    }

    public static List<ConversationState> parseClientConversationStateList(List<LeaveEvent> inputs, boolean useFirstName) {
        List<ConversationState> list = new ArrayList();
        for (LeaveEvent input : inputs) {
            list.add(new ConversationState(input, useFirstName));
        }
        return list;
    }
}
