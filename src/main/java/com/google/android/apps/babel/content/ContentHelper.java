package com.google.android.apps.babel.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest;
import com.google.android.apps.babel.realtimechat.PushRequestBatch;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The conversation changes that touch both the local database and the server (the server part
 * is queued on the given batch), and the change notifications of the provider's URIs.
 */
public final class ContentHelper {
    /** The source hide/showConversation record for changes that came as view changes. */
    public static final int VIEW_SOURCE = 1;
    private static final String PHOTO_URL = "http://203.0.113.17/photos/";

    private ContentHelper() {
    }

    private static ContentResolver resolver() {
        return AccountDatabase.getContext().getContentResolver();
    }

    public static void notifyConversationChanged(ConversationStore store, String conversationId) {
        resolver().notifyChange(EsProvider.buildConversationUri(store.getAccount(), conversationId), null);
        resolver().notifyChange(EsProvider.buildParticipantsUri(store.getAccount(), conversationId), null);
        notifyConversationsChanged(store);
    }

    public static void notifyConversationUpdated(ConversationStore store, String conversationId) {
        notifyConversationChanged(store, conversationId);
    }

    public static void notifyConversationsChanged(ConversationStore store) {
        notifyConversationsChanged(store.getAccount());
    }

    public static void notifyConversationsChanged(BabelAccount account) {
        resolver().notifyChange(EsProvider.CONVERSATIONS_URI, null);
        resolver().notifyChange(EsProvider.INVITES_URI, null);
    }

    public static void notifyConversationsListChanged(ConversationStore store) {
        notifyConversationsChanged(store);
    }

    public static void notifyDeleted(ConversationStore store) {
        notifyConversationsChanged(store);
        notifyMessagesChanged(store.getAccount());
    }

    public static void notifyMessagesChanged(BabelAccount account) {
        resolver().notifyChange(EsProvider.MESSAGES_URI, null);
        resolver().notifyChange(EsProvider.MESSAGES_WITH_CONVERSATIONS_URI, null);
    }

    public static void notifyMessagesUpdated(ConversationStore store) {
        notifyMessagesChanged(store.getAccount());
    }

    /**
     * Stores a new conversation with the account and the participants. Without a batch it is an
     * SMS conversation kept on the device ("s:" id); with one it is pending ("p:" id) until the
     * server creates it from the request queued here.
     */
    public static ConversationRef createConversation(ConversationStore store, List<ParticipantEntity> participants,
            List<?> circles, boolean notify, int conversationType, PushRequestBatch batch) {
        String clientGeneratedId = ConversationStore.getClientGeneratedId();
        String conversationId = (batch == null ? "s:" : "p:") + clientGeneratedId;
        long now = System.currentTimeMillis() * 1000;
        List<InviteeId> invitees = new ArrayList<InviteeId>();
        List<String> names = new ArrayList<String>();
        store.beginTransaction();
        try {
            store.ensureConversation(conversationId, conversationType, 2);
            ContentValues values = new ContentValues();
            values.put("sort_timestamp", now);
            values.put("transport_type", batch == null ? 4 : 1);
            ParticipantId self = store.getAccount().getParticipantId();
            if (self != null) {
                store.addConversationParticipant(conversationId, store.getOrAddParticipant(self,
                        store.getAccount().getDisplayName(), null, null));
            }
            for (ParticipantEntity participant : participants) {
                ParticipantId id = participant.participantId != null ? participant.participantId
                        : ParticipantId.fromPhoneNumber(participant.phoneNumber);
                store.addConversationParticipant(conversationId, store.getOrAddParticipant(id,
                        participant.displayName, participant.firstName, participant.avatarUrl));
                InviteeId invitee = InviteeId.fromParticipantEntity(participant);
                if (invitee != null) {
                    invitees.add(invitee);
                }
                String name = participant.displayName != null ? participant.displayName : participant.fallbackName;
                names.add(name != null ? name : (id.phoneId != null ? id.phoneId : id.gaiaId));
            }
            values.put("generated_name", TextUtils.join(", ", names));
            store.getDatabase().update("conversations", values, "conversation_id=?", new String[] {conversationId});
            store.setTransactionSuccessful();
        } finally {
            store.endTransaction();
        }
        if (batch != null) {
            batch.addRequest(new ServerRequest.CreateConversationRequest(clientGeneratedId, conversationType, null, invitees));
        }
        if (notify) {
            notifyConversationsChanged(store);
        }
        ConversationRef ref = new ConversationRef(store);
        ref.conversationId = conversationId;
        ref.timestamp = now;
        ref.view = 1;
        return ref;
    }

    /** Adds the people locally and, for a conversation the server tracks, asks it to add them. */
    public static void inviteParticipants(ConversationStore store, String conversationId, List<InviteeId> invitees,
            List<ParticipantEntity> participants, PushRequestBatch batch) {
        store.beginTransaction();
        try {
            for (ParticipantEntity participant : participants) {
                ParticipantId id = participant.participantId != null ? participant.participantId
                        : ParticipantId.fromPhoneNumber(participant.phoneNumber);
                store.addConversationParticipant(conversationId, store.getOrAddParticipant(id,
                        participant.displayName, participant.firstName, participant.avatarUrl));
            }
            store.setTransactionSuccessful();
        } finally {
            store.endTransaction();
        }
        if (ConversationStore.isTrackedConversation(conversationId)) {
            batch.addRequest(new ServerRequest.AddUserRequest(conversationId, invitees));
        }
        notifyConversationChanged(store, conversationId);
    }

    /** An accepted invitation becomes an active conversation in the inbox. */
    public static void acceptInvite(ConversationStore store, String conversationId) {
        ContentValues values = new ContentValues();
        values.put("status", 2);
        values.put("view", 1);
        store.getDatabase().update("conversations", values, "conversation_id=?", new String[] {conversationId});
        notifyConversationsChanged(store);
    }

    /** A declined invitation goes away with its events. */
    public static void declineInvite(ConversationStore store, String conversationId) {
        store.deleteConversation(conversationId, Long.MAX_VALUE);
        notifyDeleted(store);
    }

    /** Queues the archiving of a conversation the server tracks, as of now. */
    public static void archiveConversation(PushRequestBatch batch, String conversationId) {
        if (ConversationStore.isTrackedConversation(conversationId)) {
            batch.addRequest(new ServerRequest.ArchiveConversationRequest(conversationId,
                    System.currentTimeMillis() * 1000, true));
        }
    }

    public static void archiveConversation(ConversationStore store, String conversationId, PushRequestBatch batch) {
        store.updateConversationView(conversationId, 2);
        notifyConversationsChanged(store);
        archiveConversation(batch, conversationId);
    }

    /** Deletes the conversation's events up to now, here and, when it tracks it, on the server. */
    public static void deleteConversation(ConversationStore store, String conversationId, PushRequestBatch batch) {
        long now = System.currentTimeMillis() * 1000;
        store.deleteConversation(conversationId, now);
        notifyDeleted(store);
        if (ConversationStore.isTrackedConversation(conversationId)) {
            batch.addRequest(new ServerRequest$DeleteConversationRequest(conversationId, now));
        }
    }

    /** The message could not be sent: it shows as failed (status 3). */
    public static void markMessageFailed(ConversationStore store, String conversationId, String messageId) {
        ContentValues values = new ContentValues();
        values.put("status", 3);
        store.getDatabase().update("messages", values, "conversation_id=? AND message_id=?",
                new String[] {conversationId, messageId});
        notifyConversationChanged(store, conversationId);
    }

    /** Marks every conversation read up to readTimestamp. */
    public static void applyReadTimestamp(ConversationStore store, long readTimestamp) {
        store.getDatabase().getDatabase().execSQL("UPDATE conversations SET self_watermark=? WHERE self_watermark<?",
                new Object[] {readTimestamp, readTimestamp});
        notifyConversationsChanged(store);
    }

    /**
     * Queues a conversation's status for the server: the reply to its invitation (status 1
     * accept, 2 decline, 0 none) and whether it is archived.
     */
    public static void setConversationStatus(String conversationId, boolean archived, int status, PushRequestBatch batch) {
        if (status != 0) {
            batch.addRequest(new ServerRequest$ReplyToInviteRequest(conversationId, status));
        }
        batch.addRequest(new ServerRequest.ArchiveConversationRequest(conversationId,
                System.currentTimeMillis() * 1000, archived));
    }

    /** Sets the notification level (10 quiet, 30 ring) of every conversation, here and on the server. */
    public static void setNotificationLevel(ConversationStore store, PushRequestBatch batch, int level) {
        List<String> conversationIds = new ArrayList<String>();
        Cursor cursor = store.getDatabase().query("conversations", new String[] {"conversation_id"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                conversationIds.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("notification_level", level);
        store.getDatabase().update("conversations", values, null, null);
        for (String conversationId : conversationIds) {
            if (ConversationStore.isTrackedConversation(conversationId)) {
                batch.addRequest(new ServerRequest.SetConversationNotificationLevelRequest(conversationId, level));
            }
        }
        notifyConversationsChanged(store);
    }

    /** Queues the fetch of a conversation's newest maxEvents events. */
    public static void queueConversationRequest(String conversationId, int maxEvents, PushRequestBatch batch) {
        if (ConversationStore.isTrackedConversation(conversationId)) {
            batch.addRequest(new ServerRequest.GetConversationRequest(conversationId, 0, maxEvents));
        }
    }

    public static void loadMoreMessages(BabelAccount account, String conversationId) {
        RealTimeChatService.requestMoreEvents(account, conversationId);
    }

    /**
     * Recomputes the conversation's snippet and sort time from its newest event. A message the user
     * sent (type 1, as SmsMmsImporter writes it) is listed by its text (2), as a received one.
     */
    public static void refreshConversation(ConversationStore store, String conversationId) {
        MessageRecord latest = store.getLatestEvent(conversationId);
        if (latest.timestamp > 0) {
            ParticipantId author = latest.senderId == null ? null : new ParticipantId(null, latest.senderId);
            store.updateConversationLatestMessage(conversationId, latest.timestamp, latest.expirationTimestamp,
                    latest.type == 1 ? 2 : latest.type, true, author, latest.text, null, -1);
        }
        notifyConversationChanged(store, conversationId);
    }

    public static void refreshAllConversations(ConversationStore store) {
        refreshMatchingConversations(store, null, null);
    }

    /** Refreshes the SMS conversations, whose messages the importer wrote. */
    public static void updateSmsConversations(ConversationStore store) {
        refreshMatchingConversations(store, "transport_type=?", new String[] {"4"});
    }

    private static void refreshMatchingConversations(ConversationStore store, String selection, String[] args) {
        List<String> conversationIds = new ArrayList<String>();
        Cursor cursor = store.getDatabase().query("conversations", new String[] {"conversation_id"}, selection, args, null);
        try {
            while (cursor.moveToNext()) {
                conversationIds.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String conversationId : conversationIds) {
            refreshConversation(store, conversationId);
        }
    }

    public static void clearNotifications(BabelAccount account) {
        RealTimeChatService.resetNotifications(account, null, 7);
    }

    /** Where the photo the person shared can be downloaded. */
    public static String getPhotoContentUrl(BabelAccount account, String gaiaId, String photoId) {
        return ServerRequest.rebaseUrl(PHOTO_URL + gaiaId + "/" + photoId);
    }

    /** A hangout started: by the account itself, or by the actor named. */
    public static String getType7EventText(BabelAccount account, Map<String, Object> map) {
        Context context = AccountDatabase.getContext();
        Boolean actorIsSelf = (Boolean) map.get("actor_is_self");
        if (actorIsSelf != null && actorIsSelf.booleanValue()) {
            return context.getString(R.string.conversation_system_message_hangout_started_only_you);
        }
        return context.getString(R.string.conversation_system_message_hangout_started, map.get("actor_name"));
    }

    /**
     * A hangout ended. Nobody else joined: the account's call was missed, or the account missed
     * the actor's; one other joined: named; more: the plain text.
     */
    public static String getType8EventText(BabelAccount account, Map<String, Object> map) {
        Context context = AccountDatabase.getContext();
        List<?> participants = (List<?>) map.get("participants");
        if (participants == null || participants.isEmpty()) {
            Boolean actorIsSelf = (Boolean) map.get("actor_is_self");
            if (actorIsSelf != null && actorIsSelf.booleanValue()) {
                return context.getString(R.string.conversation_system_message_hangout_ended_missed_from_you);
            }
            return context.getString(R.string.conversation_system_message_hangout_someone_missed_from_you_with_name, map.get("actor_name"));
        } else if (participants.size() == 1) {
            return context.getString(R.string.conversation_system_message_hangout_ended_you_and_another, participants.get(0));
        }
        return context.getString(R.string.conversation_system_message_hangout_ended_you);
    }
}
