/*
 * Describes one call to the chat server as an object that can be serialized and queued. Each
 * nested request stores its arguments in final fields. When sent, buildProtobuf(account,
 * timeoutMs) turns them into a nano protobuf body whose header comes from buildHeader in
 * ServerRequest$GoogleServerRequest, usually through the shared static helpers further down. The
 * sender takes the address from getUrl, and decides ordering with getQueueSignature, retrying with
 * shouldRetry and parsing with getResponseClass. The retry window is static state shared by every
 * request and can be replaced through refreshGservices. The request id is stored by the caller and
 * read back unchanged.
 */
package com.google.android.apps.babel.protocol;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.chat.frontend.proto.ChatEvent2;
import com.google.chat.frontend.proto.ChatEvent3;
import com.google.chat.frontend.proto.ChatIdentity;
import com.google.chat.frontend.proto.ChatItemList;
import com.google.chat.frontend.proto.Client$ClientCreateConversationRequest;
import com.google.chat.frontend.proto.EntityId;
import com.google.chat.frontend.proto.EventBundle;
import com.google.chat.frontend.proto.IdListMessage;
import com.google.chat.frontend.proto.ItemListMessage;
import com.google.chat.frontend.proto.LevelSetting;
import com.google.chat.frontend.proto.MoodStatus;
import com.google.chat.frontend.proto.OtrStatusUpdate;
import com.google.chat.frontend.proto.PairMessage;
import com.google.chat.frontend.proto.ContactInfo;
import com.google.chat.frontend.proto.SearchRequest;
import com.google.chat.frontend.proto.SegmentedContent;
import com.google.chat.frontend.proto.SyncRequest;
import com.google.chat.frontend.proto.SyncRequest2;
import com.google.chat.frontend.proto.TypedEnvelope;
import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A request to the chat server: a protobuf body (buildProtobuf) posted to a URL (getUrl), answered
 * by the body that getResponseClass's (byte[]) constructor parses. Requests are Serializable so
 * they can wait in a queue; those with equal queue signatures are sent in order.
 */
public abstract class ServerRequest implements Serializable {
    /**
     * Pinned to 1 so that a queued request serialized earlier still reads back; changing it makes
     * Java serialization reject stored instances with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The one setting that points the servers at another machine: when this system property holds
     * a base such as "http://127.0.0.1:8080", every fixed "http://host" address the app builds is
     * sent there instead (see rebaseUrl).
     */
    public static final String SERVER_URL_PROPERTY = "babel.server.url";
    /**
     * The default is five minutes, 5 * 60 * 1000 = 300000 ms. It is static, so every request reads
     * the same window, and volatile so a value written by refreshGservices on one thread is seen
     * by shouldRetry on another.
     */
    private static volatile long sRetryWindowMs = 5 * 60 * 1000L;

    /**
     * Not final and 0 until setRequestId is called. It is held only so the caller can match this
     * request with its outcome through getRequestId.
     */
    private int mRequestId;

    /**
     * Replaces the shared retry window with the Gservices value, falling back to the same five
     * minutes when the setting is absent. It needs the application context to exist, and it only
     * affects shouldRetry calls made after it runs.
     */
    public static void refreshGservices() {
        sRetryWindowMs = GservicesSettings.getLong(EsApplication.getContext().getContentResolver(),
                "babel_request_retry_window_ms", 5 * 60 * 1000L);
    }

    /**
     * The fixed address as given, or, when SERVER_URL_PROPERTY is set, the same path on that base:
     * "http://203.0.113.17/chat/v1android/x" becomes "http://127.0.0.1:8080/chat/v1android/x".
     */
    public static String rebaseUrl(String fixedUrl) {
        // The property is read on every call, so a change takes effect on the next address that is
        // rebased.
        String base = System.getProperty(SERVER_URL_PROPERTY);
        // An unset or empty property leaves the address exactly as given.
        if (base == null || base.length() == 0) {
            return fixedUrl;
        }
        int pathStart = fixedUrl.indexOf('/', fixedUrl.indexOf("//") + 2);
        String path = pathStart < 0 ? "/" : fixedUrl.substring(pathStart);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    /**
     * Final, so no request type can change how the id is stored.
     */
    public final void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public final int getRequestId() {
        return mRequestId;
    }

    /**
     * Supplied by the subclass. The public entry point is getUrl, which is final and cannot be
     * bypassed.
     */
    protected abstract String buildUrl();

    /** The address this request is posted to. */
    public final String getUrl() {
        // Nothing is cached: each call builds the address again from the subclass.
        return buildUrl();
    }

    /**
     * The account and timeout are passed on to buildHeader, so every request that builds a header
     * gets them the same way.
     */
    public abstract MessageNano buildProtobuf(String account, int timeoutMs);

    /**
     * A relative path such as "conversations/updatewatermark". Every nested request here returns a
     * fixed string.
     */
    public abstract String getUrlSuffix();

    /** Photo uploads go through GData instead of the protobuf API. */
    public boolean useGData() {
        // None of the nested requests in this class override this, so all of them use the protobuf
        // API.
        return false;
    }

    /** Requests with the same signature are queued and sent one after the other; null: not queued. */
    public String getQueueSignature() {
        // Of the nested requests, those that change a conversation (archive, watermark, history,
        // add, remove, rename, send) return "event_queue". They therefore share one queue and
        // reach the server in the order they were queued.
        return null;
    }

    /**
     * The attempt number is ignored; only elapsed time counts.
     */
    public boolean shouldRetry(long totalElapsedTimeMs, int attemptNumber) {
        // Strictly less than, so with the default window an elapsed 299999 ms still retries and
        // 300000 ms does not. SetTypingRequest overrides this and never retries.
        return totalElapsedTimeMs < sRetryWindowMs;
    }

    /** The response kind whose (byte[]) constructor parses the server's answer. */
    public Class<? extends ServerResponse> getResponseClass() {
        // Requests that expect more than an acknowledgement override this: entity lookups, search,
        // invitations, conversation fetches, syncs and chat messages.
        return ServerResponse.AckResponse.class;
    }

    /** Body of the conversation requests: the conversation, a time, a number and a name. */
    static ChatEvent3 buildConversationEvent(ServerRequest$GoogleServerRequest request, String account, int timeoutMs,
            String conversationId, long timestamp, int kind, String name) {
        // The same ChatEvent3 shape serves archive, watermark, remove, rename and fetch. Callers
        // reuse its timestamp and number slots with different meanings, so the two arguments mean
        // whatever each caller puts in them.
        ChatEvent3 proto = new ChatEvent3();
        proto.source = request.buildHeader(account, timeoutMs);
        // GetConversationRequest passes maxEvents as kind and beforeTimestamp as time.
        // RenameConversationRequest passes its parsed client-generated id as time, and
        // RemoveUserRequest passes 0.
        proto.extra = ServerRequest$GoogleServerRequest.buildEventHeader(conversationId, timestamp, kind);
        // A null name leaves newName at its protobuf default; only RenameConversationRequest
        // passes a name here.
        if (name != null) {
            proto.newName = name;
        }
        return proto;
    }

    /**
     * Shared body for requests that carry a list of people. The conversation id may be null, as in
     * DismissSuggestedContactsRequest and GetEntityByIdRequest, where the event header holds only
     * the kind.
     */
    static ChatItemList buildIdentityList(ServerRequest$GoogleServerRequest request, String account, int timeoutMs,
            String conversationId, int kind, List<ChatIdentity> identities) {
        ChatItemList proto = new ChatItemList();
        proto.sender = request.buildHeader(account, timeoutMs);
        // The event time is always 0 in identity lists; only the conversation and kind vary.
        proto.extras = ServerRequest$GoogleServerRequest.buildEventHeader(conversationId, 0, kind);
        // The array is sized to the list and keeps its order. An empty list gives an empty array,
        // and a null list throws NullPointerException.
        proto.items = identities.toArray(new ChatIdentity[identities.size()]);
        return proto;
    }

    /**
     * Converts invitees in order, one identity each. After each invitee's own protobuf is built,
     * chatId is overwritten with the invitee's chat id if present, otherwise with its phone id.
     * With both null, the chatId set by buildProtobuf stays, so an invitee with phoneId "p" and no
     * chatId is sent with chatId "p".
     */
    static List<ChatIdentity> toIdentities(List<InviteeId> invitees) {
        List<ChatIdentity> identities = new ArrayList<ChatIdentity>();
        for (InviteeId invitee : invitees) {
            ChatIdentity identity = invitee.buildProtobuf();
            if (invitee.chatId != null) {
                identity.chatId = invitee.chatId;
            } else if (invitee.phoneId != null) {
                identity.chatId = invitee.phoneId;
            }
            identities.add(identity);
        }
        return identities;
    }

    /** Moves a conversation to the inbox (view 1) or the archive (view 2) as of the given time. */
    public static class ArchiveConversationRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final long timestamp;
        public final boolean archived;

        public ArchiveConversationRequest(String conversationId, long timestamp, boolean archived) {
            this.conversationId = conversationId;
            this.timestamp = timestamp;
            this.archived = archived;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // An archived request sends view 2, otherwise view 1, with the given timestamp as the
            // event time and no name.
            return buildConversationEvent(this, account, timeoutMs, conversationId, timestamp, archived ? 2 : 1, null);
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/modifyconversationview";
        }

        @Override
        public String getQueueSignature() {
            // Sharing the queue keeps an archive ordered after earlier sends and renames of the
            // same account.
            return "event_queue";
        }
    }

    /** Tells the server the account has read the conversation up to the timestamp. */
    public static class UpdateWatermarkRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final long timestamp;

        public UpdateWatermarkRequest(String conversationId, long timestamp) {
            this.conversationId = conversationId;
            this.timestamp = timestamp;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // The view number is always 1 here; only the conversation and timestamp vary.
            return buildConversationEvent(this, account, timeoutMs, conversationId, timestamp, 1, null);
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/updatewatermark";
        }

        @Override
        public String getQueueSignature() {
            return "event_queue";
        }
    }

    /** Turns the conversation's history on (otrStatus 2) or off (1). */
    public static class ModifyOtrStatusRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String clientGeneratedId;
        public final String conversationId;
        public final int otrStatus;
        public final int conversationType;

        public ModifyOtrStatusRequest(String clientGeneratedId, String conversationId, int otrStatus, int conversationType) {
            this.clientGeneratedId = clientGeneratedId;
            this.conversationId = conversationId;
            this.otrStatus = otrStatus;
            this.conversationType = conversationType;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // clientGeneratedId must be a decimal long: Long.parseLong throws
            // NumberFormatException while the body is built if it is not.
            OtrStatusUpdate proto = new OtrStatusUpdate();
            proto.header = buildHeader(account, timeoutMs);
            // The client-generated id goes where the event header's time goes, as the create
            // request's does; the server's event of the change keeps it as its id.
            proto.payload = buildEventHeader(conversationId, Long.parseLong(clientGeneratedId), conversationType);
            // The has-flag marks the field as set, so nano protobuf writes it even when the value
            // equals the field's default.
            proto.otrStatus = otrStatus;
            proto.hasOtrStatus = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/modifyotrstatus";
        }

        @Override
        public String getQueueSignature() {
            return "event_queue";
        }
    }

    /** Drops a person from the account's suggested contacts. */
    public static class DismissSuggestedContactsRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String gaiaId;

        public DismissSuggestedContactsRequest(String gaiaId) {
            this.gaiaId = gaiaId;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            List<ChatIdentity> identities = new ArrayList<ChatIdentity>();
            // A single person built from the gaia id, with no conversation and kind 1.
            identities.add(EntityLookupSpec.fromGaiaId(gaiaId).buildProtobuf());
            return buildIdentityList(this, account, timeoutMs, null, 1, identities);
        }

        @Override
        public String getUrlSuffix() {
            return "contacts/dismisssuggestedcontacts";
        }
    }

    /**
     * Looks people up by their specs; tag is the batch the answer completes, which names stay
     * hidden until it comes.
     */
    public static class GetEntityByIdRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final ArrayList<EntityLookupSpec> specs;
        public final String batchTag;
        public final boolean includePresence;
        public final boolean isFixup;

        public GetEntityByIdRequest(List<EntityLookupSpec> specs, String batchTag, boolean includePresence, boolean isFixup) {
            // Copied into an ArrayList so later changes to the caller's list do not alter a queued
            // request, and so the field serializes with the request.
            this.specs = new ArrayList<EntityLookupSpec>(specs);
            this.batchTag = batchTag;
            this.includePresence = includePresence;
            this.isFixup = isFixup;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            List<ChatIdentity> identities = new ArrayList<ChatIdentity>();
            for (EntityLookupSpec spec : specs) {
                // One identity per spec, in the order given.
                identities.add(spec.buildProtobuf());
            }
            // includePresence selects kind 1, otherwise 0; no conversation is named.
            return buildIdentityList(this, account, timeoutMs, null, includePresence ? 1 : 0, identities);
        }

        @Override
        public String getUrlSuffix() {
            return "contacts/getentitybyid";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.GetEntityByIdResponse.class;
        }
    }

    /** Finds people by name. */
    public static class SearchEntitiesRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String query;
        public final int maxResults;

        public SearchEntitiesRequest(String query, int maxResults) {
            this.query = query;
            this.maxResults = maxResults;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            SearchRequest proto = new SearchRequest();
            proto.header = buildHeader(account, timeoutMs);
            proto.query = query;
            // Each value is paired with its has-flag so it is written even when it equals the
            // default, for example a maxResults of 0.
            proto.hasQuery = true;
            proto.limit = maxResults;
            proto.hasLimit = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "contacts/searchentities";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.SearchEntitiesResponse.class;
        }
    }

    /**
     * Invites a phone number or an e-mail address that is not on the network to chat: the target id
     * goes where the contact's email would; an e-mail invitation has no phone number.
     */
    public static class SendOffnetworkInvitationRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String targetId;
        public final String phoneNumber;

        public SendOffnetworkInvitationRequest(String targetId, String phoneNumber) {
            this.targetId = targetId;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            PairMessage proto = new PairMessage();
            proto.primary = buildHeader(account, timeoutMs);
            proto.secondary = new ContactInfo();
            // The contact type is always 1; only the phone and target id vary.
            proto.secondary.type = 1;
            proto.secondary.hasType = true;
            // A null phone number, as for an e-mail invitation, leaves the field at its default.
            if (phoneNumber != null) {
                proto.secondary.phone = phoneNumber;
            }
            if (targetId != null) {
                // A null target id likewise leaves email unset, so a request with both null
                // carries only the header and type.
                proto.secondary.email = targetId;
            }
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "devices/sendoffnetworkinvitation";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.SendOffnetworkInvitationResponse.class;
        }
    }

    /** Creates a conversation; it stands under a pending id until the answer names it. */
    public static class CreateConversationRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String clientGeneratedId;
        public final int conversationType;
        public final String name;
        public final ArrayList<InviteeId> invitees;

        public CreateConversationRequest(String clientGeneratedId, int conversationType, String name, List<InviteeId> invitees) {
            this.clientGeneratedId = clientGeneratedId;
            this.conversationType = conversationType;
            this.name = name;
            // Copied for the same reason as the specs in GetEntityByIdRequest: queued requests
            // must not change with the caller's list.
            this.invitees = new ArrayList<InviteeId>(invitees);
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            Client$ClientCreateConversationRequest proto = new Client$ClientCreateConversationRequest();
            proto.spaceKey = buildHeader(account, timeoutMs);
            proto.type = conversationType;
            proto.hasType = true;
            // The client-generated id is sent as the timestamp, so it must parse as a decimal long
            // or NumberFormatException is thrown here.
            proto.timestamp = Long.parseLong(clientGeneratedId);
            proto.hasTimestamp = true;
            if (name != null) {
                proto.name = name;
            }
            // Invitees become identities in order, each preferring its chat id over its phone id.
            List<ChatIdentity> identities = toIdentities(invitees);
            proto.members = identities.toArray(new ChatIdentity[identities.size()]);
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/createconversation";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.ConversationResponse.class;
        }
    }

    /** Adds people to a conversation. */
    public static class AddUserRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final ArrayList<InviteeId> invitees;

        public AddUserRequest(String conversationId, List<InviteeId> invitees) {
            this.conversationId = conversationId;
            this.invitees = new ArrayList<InviteeId>(invitees);
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // Uses kind 1 with event time 0; the conversation id names where the people are added.
            return buildIdentityList(this, account, timeoutMs, conversationId, 1, toIdentities(invitees));
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/adduser";
        }

        @Override
        public String getQueueSignature() {
            return "event_queue";
        }

    }

    /** Leaves a conversation. */
    public static class RemoveUserRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;

        public RemoveUserRequest(String conversationId) {
            this.conversationId = conversationId;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // Time 0, kind 1 and no name: only the conversation identifies what is left.
            return buildConversationEvent(this, account, timeoutMs, conversationId, 0, 1, null);
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/removeuser";
        }

        @Override
        public String getQueueSignature() {
            return "event_queue";
        }

    }

    /**
     * Renames a conversation; an empty name clears it. The client-generated id goes as the
     * history change's does.
     */
    public static class RenameConversationRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final String clientGeneratedId;
        public final String newName;

        public RenameConversationRequest(String conversationId, String clientGeneratedId, String newName) {
            this.conversationId = conversationId;
            this.clientGeneratedId = clientGeneratedId;
            this.newName = newName;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // Parses the client-generated id as the event time, which throws NumberFormatException
            // on a non-numeric id. A null newName leaves the name field unset.
            return buildConversationEvent(this, account, timeoutMs, conversationId, Long.parseLong(clientGeneratedId), 1,
                    newName);
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/renameconversation";
        }

        @Override
        public String getQueueSignature() {
            return "event_queue";
        }

    }

    /**
     * Sends a chat message. Its segments and attachments go as one chat event; the answer carries
     * the event as the server stored it, with its id and timestamp.
     */
    public static class SendChatMessageRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final String clientGeneratedId;
        public final ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment> segments;
        public final boolean offTheRecord;
        /**
         * Starts empty and is not filled by the constructor. Callers add to this list after
         * construction; whatever it holds when buildProtobuf runs is sent, and it serializes with
         * the request.
         */
        public final ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment> attachments =
                new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();

        public SendChatMessageRequest(String conversationId, String clientGeneratedId,
                List<ServerUpdate$ChatMessage$ChatMessageSegment> segments, boolean offTheRecord) {
            this.conversationId = conversationId;
            this.clientGeneratedId = clientGeneratedId;
            // Segments are copied at construction, unlike attachments, which are read live at
            // build time.
            this.segments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>(segments);
            this.offTheRecord = offTheRecord;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // Unlike most requests, this body sets no header: only the conversation id, the event
            // id and the content are filled in.
            ChatEvent2 proto = new ChatEvent2();
            proto.sender = new EntityId();
            proto.sender.id = conversationId;
            proto.eventId = clientGeneratedId;
            proto.reaction = new ItemListMessage();
            proto.reaction.extra = new SegmentedContent();
            // Segments are copied into an array of exactly their count, in order, each converted
            // by its own buildProtobuf.
            proto.reaction.extra.segments = new unnamed.Segment[segments.size()];
            for (int i = 0; i < segments.size(); i++) {
                proto.reaction.extra.segments[i] = segments.get(i).buildProtobuf();
            }
            // Attachments follow the same pattern. With none added, the array is empty rather than
            // null.
            proto.reaction.extra.attributes = new unnamed.Attribute[attachments.size()];
            for (int i = 0; i < attachments.size(); i++) {
                proto.reaction.extra.attributes[i] = attachments.get(i).buildProtobuf();
            }
            // The off-the-record flag is sent only through this field: Long.MAX_VALUE when set, 0
            // otherwise.
            proto.expirationTimestamp = offTheRecord ? Long.MAX_VALUE : 0;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/sendchatmessage";
        }

        @Override
        public String getQueueSignature() {
            return "event_queue";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse$SendChatMessageResponse.class;
        }

    }

    /** Typing status 1 typing, 2 paused, 3 stopped. */
    public static class SetTypingRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final int typingStatus;

        public SetTypingRequest(String conversationId, int typingStatus) {
            this.conversationId = conversationId;
            this.typingStatus = typingStatus;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            TypedEnvelope proto = new TypedEnvelope();
            proto.header = buildHeader(account, timeoutMs);
            proto.context = new EntityId();
            proto.context.id = conversationId;
            // The status is sent as given, with no range check.
            proto.type = typingStatus;
            proto.hasType = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/settyping";
        }

        @Override
        public boolean shouldRetry(long totalElapsedTimeMs, int attemptNumber) {
            // Never retried, even within the shared window, whatever the elapsed time.
            return false;
        }
    }

    /** Notification level 10 quiet, 30 ring. */
    public static class SetConversationNotificationLevelRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final int level;

        public SetConversationNotificationLevelRequest(String conversationId, int level) {
            this.conversationId = conversationId;
            this.level = level;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            LevelSetting proto = new LevelSetting();
            proto.header = buildHeader(account, timeoutMs);
            proto.detail = new EntityId();
            proto.detail.id = conversationId;
            // The level is sent as given, with no check against known levels.
            proto.level = level;
            proto.hasLevel = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/setconversationnotificationlevel";
        }
    }

    /**
     * Fetches one conversation: its state and up to maxEvents events before beforeTimestamp (0:
     * the newest).
     */
    public static class GetConversationRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String conversationId;
        public final long beforeTimestamp;
        public final int maxEvents;

        public GetConversationRequest(String conversationId, long beforeTimestamp, int maxEvents) {
            this.conversationId = conversationId;
            this.beforeTimestamp = beforeTimestamp;
            this.maxEvents = maxEvents;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            // beforeTimestamp goes in the event header's time slot and maxEvents in its kind slot,
            // so a fetch of 20 events sends 20 where other requests send a view or kind.
            return buildConversationEvent(this, account, timeoutMs, conversationId, beforeTimestamp, maxEvents, null);
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/getconversation";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.ConversationResponse.class;
        }
    }

    /** Everything that happened in the account's conversations since lastSyncTimestamp. */
    public static class SyncAllNewEventsRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final long lastSyncTimestamp;
        public final int maxEvents;

        public SyncAllNewEventsRequest(long lastSyncTimestamp, int maxEvents) {
            this.lastSyncTimestamp = lastSyncTimestamp;
            this.maxEvents = maxEvents;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            SyncRequest proto = new SyncRequest();
            proto.clientState = buildHeader(account, timeoutMs);
            // Both values always carry their has-flags, so a lastSyncTimestamp of 0 is still sent
            // explicitly.
            proto.lastSyncTimestamp = lastSyncTimestamp;
            proto.hasLastSyncTimestamp = true;
            proto.maxEvents = maxEvents;
            proto.hasMaxEvents = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/syncallnewevents";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse$SyncAllNewEventsResponse.class;
        }
    }

    /** The pageSize most recent conversations sorted before endTimestamp (0: the newest). */
    public static class SyncRecentConversationsRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final long endTimestamp;
        public final int pageSize;
        public final int maxEventsPerConversation;

        public SyncRecentConversationsRequest(long endTimestamp, int pageSize, int maxEventsPerConversation) {
            this.endTimestamp = endTimestamp;
            this.pageSize = pageSize;
            this.maxEventsPerConversation = maxEventsPerConversation;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            SyncRequest2 proto = new SyncRequest2();
            proto.header = buildHeader(account, timeoutMs);
            proto.endTimestamp = endTimestamp;
            // Unlike the other fields, the end time is marked set only when nonzero. An
            // endTimestamp of 0 is therefore left unmarked, while pageSize and
            // maxEventsPerConversation are always marked.
            proto.hasEndTimestamp = endTimestamp != 0;
            proto.pageSize = pageSize;
            proto.hasPageSize = true;
            proto.maxEventsPerConversation = maxEventsPerConversation;
            proto.hasMaxEventsPerConversation = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "conversations/syncrecentconversations";
        }

        @Override
        public Class<? extends ServerResponse> getResponseClass() {
            return ServerResponse.SyncRecentConversationsResponse.class;
        }
    }

    /** Sets the account's mood message; an empty one clears it. */
    public static class SetMoodRequest extends ServerRequest$GoogleServerRequest {
        private static final long serialVersionUID = 1L;
        public final String mood;

        public SetMoodRequest(String mood) {
            this.mood = mood;
        }

        @Override
        public MessageNano buildProtobuf(String account, int timeoutMs) {
            EventBundle proto = new EventBundle();
            proto.source = buildHeader(account, timeoutMs);
            proto.reaction = new MoodStatus();
            // A null mood is sent as "", and hasMood forces the field to be written, so clearing
            // always reaches the server.
            proto.reaction.mood = mood == null ? "" : mood;
            proto.reaction.hasMood = true;
            return proto;
        }

        @Override
        public String getUrlSuffix() {
            return "presence/setpresence";
        }
    }

    /** Body of the requests that carry nothing but the header. */
    static IdListMessage buildOwnerOnly(ServerRequest$GoogleServerRequest request, String account, int timeoutMs) {
        // Only owner is set; every other field keeps its protobuf default.
        IdListMessage proto = new IdListMessage();
        proto.owner = request.buildHeader(account, timeoutMs);
        return proto;
    }
}
