/*
 * Represents a conversation-rename event, built either from a server rename update or from locally
 * supplied fields, and writes it into the conversation store. The new name is reduced to plain
 * text when the object is built. saveToDatabase records the rename event and also updates the
 * conversation's stored name inside a single transaction. saveWithoutTransaction records only the
 * event, so the caller must supply any transaction and any name update.
 */
package com.google.android.apps.babel.realtimechat;

import android.text.Html;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate$ConversationRename;

import java.util.HashMap;

/**
 * NotificationEntry which represents a conversation rename event notification.
 */
public final class ConversationRenameUpdate extends NotificationEntry2 {

    private final String newName;

    public ConversationRenameUpdate(ServerUpdate$ConversationRename conversationRename,
            boolean restoringFromStorage) {
        super(conversationRename.conversationId,
                conversationRename.senderId,
                conversationRename.timestamp,
                conversationRename.expirationTimestamp,
                conversationRename.eventId,
                conversationRename.clientGeneratedId,
                conversationRename.notificationLevel,
                4,
                restoringFromStorage);
        // Html.fromHtml(...).toString() drops markup and decodes entities, so the name that is
        // saved is plain text.
        newName = Html.fromHtml(conversationRename.newName).toString();
    }

    public ConversationRenameUpdate(String conversationId, ParticipantId authorChatId,
            long authorTimestamp, long expirationTimestamp, String eventId, String newName) {
        super(conversationId, authorChatId, authorTimestamp, expirationTimestamp, eventId,
                null, -1, 1);
        this.newName = Html.fromHtml(newName).toString();
    }

    /**
     * The event insert and the name update either both commit or both roll back, because
     * setTransactionSuccessful is reached only if neither step throws.
     */
    public void saveToDatabase(ConversationStore store, PushRequestBatch batch) {
        store.beginTransaction();
        try {
            insertRenameEvent(store, batch);
            if (newName != null) {
                store.updateConversationName(mConversationId, newName);
            }
            store.setTransactionSuccessful();
        } finally {
            store.endTransaction();
        }
    }

    /**
     * Only the event row is written here; the conversation's name column is left unchanged.
     */
    public void saveWithoutTransaction(ConversationStore store, PushRequestBatch batch) {
        insertRenameEvent(store, batch);
    }

    private void insertRenameEvent(ConversationStore store, PushRequestBatch batch) {
        if (newName != null) {
            HashMap<String, Object> properties = new HashMap<String, Object>();
            boolean isIncomplete;
            // The actor is chosen in this order: the account's own participant, then the stored
            // full name of the sender, then the raw participant id.
            if (store.getAccount().getParticipantId().smartEquals(participantId)) {
                properties.put("actor_is_self", Boolean.TRUE);
                isIncomplete = false;
            } else {
                String authorName = store.getFullName(participantId);
                if (authorName != null) {
                    properties.put("actor", authorName);
                    isIncomplete = false;
                } else {
                    // No stored name is found, so the raw participant id stands in as the actor
                    // and the event is marked incomplete.
                    properties.put("actor", participantId);
                    isIncomplete = true;
                }
            }
            properties.put("new_name", newName);
            properties.put("incomplete", isIncomplete);
            final String sourceId = getBatchTag(batch);
            // The row id returned by the insert is passed to updateEventStatus, so the insert must
            // run first.
            long rowId = store.insertEvent(mConversationId, authorFirstName, properties,
                    unreadCount, participantId, 3,
                    timestamp, readWatermark, eventType, sourceId);
            store.updateEventStatus(mConversationId, timestamp, readWatermark,
                    5, participantId, properties, rowId,
                    unreadCount);
            ContentHelper.notifyConversationChanged(store, mConversationId);
            // markLate is called for complete events only, so an event whose actor name is still
            // unknown does not mark the batch.
            if (!isIncomplete) {
                batch.markLate(timestamp);
            }
        }
    }
}
