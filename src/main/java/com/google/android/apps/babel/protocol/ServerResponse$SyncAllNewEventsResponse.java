package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.NodeInfoImpl;
import com.google.chat.frontend.proto.SyncResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What changed in the account's conversations since the last sync: per conversation its
 * ServerUpdate$Conversation (state, name, type, participants), then its events in order, then a
 * delete notification when its events were deleted up to a time.
 */
public class ServerResponse$SyncAllNewEventsResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final long syncTimestamp;
    public final List<ServerUpdate> updates;

    public ServerResponse$SyncAllNewEventsResponse(byte[] bytes) {
        this(SyncResponse.parseFrom(bytes));
    }

    private ServerResponse$SyncAllNewEventsResponse(SyncResponse proto) {
        super(proto.space, proto.syncTimestamp);
        syncTimestamp = proto.syncTimestamp;
        updates = toUpdates(ConversationState.parseClientConversationStateList(Arrays.asList(proto.members), false));
        // Then who is typing and who has read up to when.
        for (NodeInfoImpl state : proto.stateUpdates) {
            if (state.messageField4 != null && state.messageField4.target != null) {
                updates.add(new ServerUpdate.TypingNotification(state.messageField4.target.id,
                        new ParticipantId(state.messageField4.source), state.messageField4.type));
            } else if (state.messageField8 != null && state.messageField8.memberState != null) {
                updates.add(new ServerUpdate$WatermarkNotification(state.messageField8.memberState.id,
                        new ParticipantId(state.messageField8.readState), state.messageField8.latestReadTimestamp));
            }
        }
    }

    /** Each conversation, then its events, then its delete notification when it has one. */
    static List<ServerUpdate> toUpdates(List<ConversationState> states) {
        List<ServerUpdate> updates = new ArrayList<ServerUpdate>();
        for (ConversationState state : states) {
            if (state.conversation != null) {
                updates.add(state.conversation);
            }
            updates.addAll(state.eventList);
            if (state.deleteUpperBound > 0) {
                updates.add(new ServerUpdate$DeleteConversationNotification(state.conversationId, state.deleteUpperBound));
            }
        }
        return updates;
    }
}
