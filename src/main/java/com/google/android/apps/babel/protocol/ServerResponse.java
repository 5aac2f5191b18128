package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ChatHeader;
import com.google.chat.frontend.proto.ChatResponse;
import com.google.chat.frontend.proto.EventPayload;
import com.google.chat.frontend.proto.ItemListResponse;
import com.google.chat.frontend.proto.ResponseStatus;
import com.google.chat.frontend.proto.StampedHeader;
import com.google.chat.frontend.proto.SyncResponse2;
import com.google.chat.frontend.proto.UserProfileResult;
import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The server's answer to a ServerRequest. Each kind has a (byte[]) constructor that parses the
 * response body; responseHeader.responseStatus 1 means the request succeeded.
 */
public abstract class ServerResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public final ResponseHeader responseHeader;
    /** When the server handled the request, in microseconds; 0 when it did not say. */
    public final long serverTimestamp;

    /** A successful answer built on the device. */
    public ServerResponse() {
        this.responseHeader = new ResponseHeader(1, null);
        this.serverTimestamp = 0;
    }

    /** A missing header reads as status 0, which is no success. */
    public ServerResponse(ResponseStatus header, long serverTimestamp) {
        this.responseHeader = new ResponseHeader(header == null ? 0 : header.status, null);
        this.serverTimestamp = serverTimestamp;
    }

    public ServerResponse(ChatHeader header, long serverTimestamp) {
        this.responseHeader = header == null ? new ResponseHeader(0, null)
                : new ResponseHeader(header.status, header.errorDescription);
        this.serverTimestamp = serverTimestamp;
    }

    /** Responses read no Gservices values; kept so EsApplication refreshes every holder alike. */
    public static void refreshGservices() {
    }

    static <T extends MessageNano> T parse(T proto, byte[] bytes) {
        return MessageNano.mergeFrom(proto, bytes);
    }

    static ResponseStatus ok() {
        ResponseStatus status = new ResponseStatus();
        status.status = 1;
        return status;
    }

    /** Status of an answer: 1 success; anything else a failure, described when the server did. */
    public static final class ResponseHeader implements Serializable {
        private static final long serialVersionUID = 1L;
        public final int responseStatus;
        public final String errorDescription;

        public ResponseHeader(int responseStatus, String errorDescription) {
            this.responseStatus = responseStatus;
            this.errorDescription = errorDescription;
        }
    }

    /** An answer that carries nothing but its status and time. */
    public static class AckResponse extends ServerResponse {
        private static final long serialVersionUID = 1L;

        public AckResponse(byte[] bytes) {
            this(StampedHeader.parseFrom(bytes));
        }

        private AckResponse(StampedHeader proto) {
            super(proto.header, proto.timestamp);
        }
    }

    public static class SetConfigurationBitResponse extends AckResponse {
        private static final long serialVersionUID = 1L;

        public SetConfigurationBitResponse(byte[] bytes) {
            super(bytes);
        }
    }

    public static class SetChatAclSettingResponse extends AckResponse {
        private static final long serialVersionUID = 1L;

        public SetChatAclSettingResponse(byte[] bytes) {
            super(bytes);
        }
    }

    public static class SendOffnetworkInvitationResponse extends AckResponse {
        private static final long serialVersionUID = 1L;

        public SendOffnetworkInvitationResponse(byte[] bytes) {
            super(bytes);
        }
    }

    public static class BlockUserResponse extends AckResponse {
        private static final long serialVersionUID = 1L;

        public BlockUserResponse(byte[] bytes) {
            super(bytes);
        }
    }

    /** People found by a lookup, search or list; failed when the server could not answer. */
    public static class GetEntityByIdResponse extends ServerResponse {
        private static final long serialVersionUID = 1L;
        private final List<ParticipantEntity> mEntities;

        public GetEntityByIdResponse(byte[] bytes) {
            this(ItemListResponse.parseFrom(bytes));
        }

        private GetEntityByIdResponse(ItemListResponse proto) {
            super(proto.header, 0L);
            mEntities = ParticipantEntity.parseClientEntityList(proto.items);
        }

        public final List<ParticipantEntity> getEntities() {
            return mEntities;
        }

        public final boolean getFailed() {
            return responseHeader.responseStatus != 1;
        }
    }

    public static class SearchEntitiesResponse extends GetEntityByIdResponse {
        private static final long serialVersionUID = 1L;

        public SearchEntitiesResponse(byte[] bytes) {
            super(bytes);
        }
    }

    public static class LoadBlockedPeopleResponse extends GetEntityByIdResponse {
        private static final long serialVersionUID = 1L;

        public LoadBlockedPeopleResponse(byte[] bytes) {
            super(bytes);
        }
    }

    /**
     * Who may start chats with the account: a level for everyone (under the empty circle id) and
     * one for each circle named, as circle id, name and level.
     */
    public static class GetChatAclSettingsResponse extends ServerResponse {
        private static final long serialVersionUID = 1L;
        public final List<String> circleIds = new ArrayList<String>();
        public final List<String> circleNames = new ArrayList<String>();
        public final List<Integer> levels = new ArrayList<Integer>();

        public GetChatAclSettingsResponse(byte[] bytes) {
            this(EventPayload.parseFrom(bytes));
        }

        private GetChatAclSettingsResponse(EventPayload proto) {
            super(proto.header, 0L);
            for (UserProfileResult setting : proto.items) {
                circleIds.add(setting.profile == null ? "" : setting.profile.circleId);
                circleNames.add(setting.profile == null ? "" : setting.profile.fallbackName);
                levels.add(setting.status);
            }
        }
    }

    /** One conversation with its events, for a create or a fetch. */
    public static class ConversationResponse extends ServerResponse {
        private static final long serialVersionUID = 1L;
        private final ConversationState mConversationState;

        public ConversationResponse(byte[] bytes) {
            this(ChatResponse.parseFrom(bytes));
        }

        private ConversationResponse(ChatResponse proto) {
            super(proto.header, 0L);
            mConversationState = proto.body == null ? null : new ConversationState(proto.body, false);
        }

        public final ConversationState getConversationState() {
            return mConversationState;
        }
    }

    /** A page of the most recent conversations; continue before getContinuationEndTimestamp. */
    public static class SyncRecentConversationsResponse extends ServerResponse {
        private static final long serialVersionUID = 1L;
        private final long mSyncTimestamp;
        private final long mContinuationEndTimestamp;
        private final List<ConversationState> mConversationStates;
        /** As in ServerResponse$SyncAllNewEventsResponse. */
        public final List<ServerUpdate> updates;

        public SyncRecentConversationsResponse(byte[] bytes) {
            this(SyncResponse2.parseFrom(bytes));
        }

        private SyncRecentConversationsResponse(SyncResponse2 proto) {
            super(proto.header, proto.syncTimestamp);
            mSyncTimestamp = proto.syncTimestamp;
            mContinuationEndTimestamp = proto.continuationEndTimestamp;
            mConversationStates = ConversationState.parseClientConversationStateList(Arrays.asList(proto.events), false);
            updates = ServerResponse$SyncAllNewEventsResponse.toUpdates(mConversationStates);
        }

        public final long getSyncTimestamp() {
            return mSyncTimestamp;
        }

        public final long getContinuationEndTimestamp() {
            return mContinuationEndTimestamp;
        }

        public final List<ConversationState> getConversationStates() {
            return mConversationStates;
        }
    }
}
