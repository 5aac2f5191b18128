/*
 * Keeps one account's conversations, their events and their participants in the account's SQL
 * database, which is opened on first use by prepare and reached by every method through
 * getDatabase. Sync code feeds it through saveConversation, insertMessage and insertEvent: each
 * first creates a missing conversation row, then updates or inserts the event, keyed by
 * conversation and event id. updateConversationLatestMessage and setConversationTimestamp move a
 * conversation's snippet and sort time forward, never back. Participants are matched by chat id,
 * else gaia id, else phone id; those without a name are tagged for a batch lookup, and
 * refreshConversationNames rewrites the names of the conversations that waited for that tag.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.babel.fragments.ConversationData;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$Conversation;
import com.google.android.apps.babel.realtimechat.PushRequestBatch;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One account's conversations, events and participants in its AccountDatabase. Conversation ids
 * tell their kind: "p:" pending creation on the server, "s:" SMS or client-only, "r:" a room;
 * any other id is a conversation the server tracks. Timestamps are in microseconds.
 */
public final class ConversationStore {
    /**
     * One generator for all stores; getClientGeneratedId draws every client generated id from it.
     */
    private static final SecureRandom sRandom = new SecureRandom();
    private final BabelAccount mAccount;
    /**
     * Null until the first prepare; after that the same handle serves every call and is never
     * replaced.
     */
    private SqlDatabase mDatabase;

    /**
     * Only remembers the account; no database work happens until a method needs the database.
     */
    public ConversationStore(BabelAccount account) {
        mAccount = account;
    }

    /** Opens the account's database; every other entry point below does the same. */
    public final void prepare() {
        // The null check means AccountDatabase is asked only once per store, however often prepare
        // runs.
        if (mDatabase == null) {
            mDatabase = AccountDatabase.forAccount(mAccount).getDatabase();
        }
    }

    /**
     * initialize, open, openDatabase and load each only call prepare, so any of them may be used
     * before the first query.
     */
    public final void initialize() {
        prepare();
    }

    public final void open() {
        prepare();
    }

    public final void openDatabase() {
        prepare();
    }

    public final void load() {
        prepare();
    }

    public final BabelAccount getAccount() {
        return mAccount;
    }

    public final SqlDatabase getDatabase() {
        // Calls prepare, so callers never need to open the store before their first query.
        prepare();
        return mDatabase;
    }

    /**
     * These three are meant to be paired in try/finally, as clearData does: begin, do the work,
     * setTransactionSuccessful, then endTransaction in the finally.
     */
    public final void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        getDatabase().endTransaction();
    }

    public static String getClientGeneratedId() {
        // The mask clears the sign bit, so the id is always a non-negative decimal string; e.g. -5
        // & Long.MAX_VALUE = 9223372036854775803.
        return String.valueOf(sRandom.nextLong() & Long.MAX_VALUE);
    }

    public static boolean isPendingConversationId(String conversationId) {
        // A null id counts as not pending; none of the prefix checks throw on null.
        return conversationId != null && conversationId.startsWith("p:");
    }

    public static boolean isSmsOrClientOnly(String conversationId) {
        return conversationId != null && conversationId.startsWith("s:");
    }

    public static boolean isRoomConversationId(String conversationId) {
        return conversationId != null && conversationId.startsWith("r:");
    }

    /** Not (yet) known to the server: SMS, client-only or pending conversations. */
    public static boolean isLocalConversation(String conversationId) {
        return isSmsOrClientOnly(conversationId) || isPendingConversationId(conversationId);
    }

    /** A conversation the server keeps state for. */
    public static boolean isTrackedConversation(String conversationId) {
        // Example: "p:12" and "s:12" are local, "r:12" is a room, and "" and null are empty, so
        // all four give false, while an id with no prefix gives true. ContentHelper queues a
        // server request only when this is true.
        return !TextUtils.isEmpty(conversationId) && !isLocalConversation(conversationId)
                && !isRoomConversationId(conversationId);
    }

    /** Has its final id: anything but empty or pending. */
    public static boolean isKnownConversation(String conversationId) {
        // Unlike isTrackedConversation, SMS, client-only and room ids count as known here.
        return !TextUtils.isEmpty(conversationId) && !isPendingConversationId(conversationId);
    }

    /**
     * Reads the first column of the first row. No row, or a SQL NULL in that column (as MAX over
     * NULL columns gives), yields defaultValue, and the cursor is closed in every case.
     */
    private long queryLong(String sql, String[] args, long defaultValue) {
        Cursor cursor = getDatabase().getDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    /**
     * Gives null both when there is no row and when the value is NULL, so callers cannot tell the
     * two apart.
     */
    private String queryString(String sql, String[] args) {
        Cursor cursor = getDatabase().getDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the number of rows changed: 0 when the conversation is not stored, since no row is
     * created here.
     */
    private int updateConversation(String conversationId, ContentValues values) {
        return getDatabase().update("conversations", values, "conversation_id=?", new String[] {conversationId});
    }

    /** 0 when the conversation is not stored. */
    public final int getConversationType(String conversationId) {
        // The long from queryLong is narrowed to int.
        return (int) queryLong("SELECT conversation_type FROM conversations WHERE conversation_id=?",
                new String[] {conversationId}, 0);
    }

    /** The newest event of the conversation; an empty record (timestamp 0) when there is none. */
    public final MessageRecord getLatestEvent(String conversationId) {
        // Ordering by timestamp descending with a limit of "1" means only the newest row is read.
        MessageRecord record = new MessageRecord();
        Cursor cursor = getDatabase().query("messages",
                new String[] {"message_id", "author_chat_id", "expiration_timestamp", "type", "timestamp", "text"},
                "conversation_id=?", new String[] {conversationId}, "timestamp DESC", "1");
        try {
            // With no rows the record keeps its field defaults; callers detect this by timestamp
            // 0, and ContentHelper.refreshConversation then skips the snippet update.
            if (cursor.moveToFirst()) {
                record.messageId = cursor.getString(0);
                record.senderId = cursor.getString(1);
                record.expirationTimestamp = cursor.getLong(2);
                record.type = cursor.getInt(3);
                record.timestamp = cursor.getLong(4);
                record.text = cursor.getString(5);
            }
        } finally {
            cursor.close();
        }
        return record;
    }

    /** The timestamp up to which this account has read the conversation. */
    public final long getReadTimestamp(String conversationId) {
        // Also 0 when the watermark column is NULL.
        return queryLong("SELECT self_watermark FROM conversations WHERE conversation_id=?",
                new String[] {conversationId}, 0);
    }

    /** A timestamp for a new local event: now, but always after the newest stored event. */
    public final long getNextEventTimestamp(String conversationId) {
        // Example: if now is 1,000,000,000 µs and the newest event is at 1,000,000,500 µs, the
        // result is 1,000,000,501, so a new local event still sorts after the stored ones. With no
        // events the latest timestamp is 0, and plain now wins.
        return Math.max(System.currentTimeMillis() * 1000, getLatestEvent(conversationId).timestamp + 1);
    }

    /** -1 when the conversation has no SMS thread. */
    public final long getSmsThreadId(String conversationId) {
        // Also -1 when the column is NULL, through queryLong's default.
        return queryLong("SELECT sms_thread_id FROM conversations WHERE conversation_id=?",
                new String[] {conversationId}, -1);
    }

    /**
     * Does nothing when the conversation row does not exist.
     */
    public final void setSmsThreadId(String conversationId, long threadId) {
        ContentValues values = new ContentValues();
        values.put("sms_thread_id", threadId);
        updateConversation(conversationId, values);
    }

    public final long getSmsLastSyncTimestamp() {
        // 0 until the first setSmsLastSyncTimestamp stores a value.
        return getLong("sms_last_sync_timestamp");
    }

    public final void setSmsLastSyncTimestamp(long timestamp) {
        // Stored as decimal text and read back by getLong.
        putMetadata("sms_last_sync_timestamp", String.valueOf(timestamp));
    }

    /** A value of the account's realtimechat_metadata, 0 when missing. */
    public final long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The int default widens to long; Long.parseLong throws NumberFormatException when the stored
     * text is not a decimal number.
     */
    public final long getLong(String key, int defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public final String getString(String key) {
        // null when the key is absent.
        return queryString("SELECT value FROM realtimechat_metadata WHERE key=?", new String[] {key});
    }

    public final void putMetadata(String key, String value) {
        // Deleting before inserting leaves exactly one row for the key, whatever rows it had
        // before.
        getDatabase().delete("realtimechat_metadata", "key=?", new String[] {key});
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        getDatabase().insert("realtimechat_metadata", values);
    }

    /** Makes sure the conversation row exists, creating an empty one of the given type. */
    final void ensureConversation(String conversationId, int conversationType, int status) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("conversation_type", conversationType);
        values.put("status", status);
        // When the insert conflicts, CONFLICT_IGNORE leaves the existing row as it is, type and
        // status included; this is why saveConversation writes those values again with an update
        // afterwards.
        getDatabase().getDatabase().insertWithOnConflict("conversations", null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * View 1 shows the conversation in the inbox and 2 archives it, as showConversation,
     * hideConversation and ContentHelper use these values and getConversationInfo reads them.
     */
    public final void updateConversationView(String conversationId, int view) {
        ContentValues values = new ContentValues();
        values.put("view", view);
        updateConversation(conversationId, values);
    }

    public final void updateConversationName(String conversationId, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        updateConversation(conversationId, values);
    }

    /** Takes the conversation out of the inbox; source tells who asked (ContentHelper.VIEW_SOURCE). */
    public final void hideConversation(String conversationId, int source) {
        // Only the local view changes and list observers are notified; nothing is queued for the
        // server.
        updateConversationView(conversationId, 2);
        ContentHelper.notifyConversationsChanged(this);
    }

    public final void showConversation(String conversationId, int source) {
        updateConversationView(conversationId, 1);
        ContentHelper.notifyConversationsChanged(this);
    }

    /**
     * Stores a conversation as a sync brought it: its state for the account and, when its events
     * told them, its name, type and participants, whose names are looked up later.
     */
    public final void saveConversation(ServerUpdate$Conversation conversation) {
        // The type given here matters only for a new row; Math.max turns an unknown type 0 into 1,
        // the type getConversation searches for one-to-one conversations.
        ensureConversation(conversation.conversationId, Math.max(1, conversation.conversationType), conversation.status);
        ContentValues values = new ContentValues();
        // A type of 0 and a null name leave the stored values as they are.
        if (conversation.conversationType != 0) {
            values.put("conversation_type", conversation.conversationType);
        }
        if (conversation.name != null) {
            values.put("name", conversation.name);
        }
        values.put("status", conversation.status);
        values.put("view", conversation.view);
        values.put("notification_level", conversation.notificationLevel);
        values.put("inviter_affinity", conversation.inviteAffinity);
        if (conversation.inviterId != null) {
            values.put("inviter_gaia_id", conversation.inviterId.gaiaId);
            values.put("inviter_chat_id", conversation.inviterId.chatId);
            // Both names are read from the participants table, so they stay null for an inviter
            // that is not yet stored or not yet named; refreshConversationNames fills them in
            // after a lookup.
            values.put("inviter_full_name", getFullName(conversation.inviterId));
            values.put("inviter_first_name", getParticipantName(conversation.inviterId));
        }
        updateConversation(conversation.conversationId, values);
        // The sort time only moves forward, and the watermark below takes the larger of the stored
        // and the synced value, so an older sync never marks read messages unread.
        setConversationTimestamp(conversation.conversationId, conversation.sortTimestamp);
        getDatabase().getDatabase().execSQL(
                "UPDATE conversations SET self_watermark=MAX(self_watermark, ?) WHERE conversation_id=?",
                new Object[] {conversation.selfReadTimestamp, conversation.conversationId});
        // Without participant ids, the stored members and generated name are left untouched.
        if (conversation.participantIds.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<String>();
        for (ParticipantId participant : conversation.participantIds) {
            addConversationParticipant(conversation.conversationId, getOrAddParticipant(participant, null, null, null));
            // The account itself becomes a member but is left out of the generated name; e.g. the
            // members self, Ann and an unnamed phone number give "Ann, " followed by that number.
            if (!participant.smartEquals(mAccount.getParticipantId())) {
                names.add(getParticipantDisplayName(participant));
            }
        }
        ContentValues generated = new ContentValues();
        generated.put("generated_name", TextUtils.join(", ", names));
        updateConversation(conversation.conversationId, generated);
    }

    /** Keeps the unsent text and attachment of the conversation; a null draft removes it. */
    public final void saveDraft(String conversationId, ConversationData draft) {
        ContentValues values = new ContentValues();
        // A null draft writes NULL to every column and 0 to the rotation, so a saved attachment is
        // dropped as well.
        values.put("draft", draft == null ? null : draft.text);
        values.put("draft_subject", draft == null ? null : draft.subject);
        values.put("draft_attachment_url", draft == null ? null : draft.uri);
        values.put("draft_photo_rotation", draft == null ? 0 : draft.rotation);
        values.put("draft_picasa_id", draft == null ? null : draft.picasaId);
        values.put("draft_content_type", draft == null ? null : draft.contentType);
        updateConversation(conversationId, values);
    }

    /** Moves the conversation's sort position to the given time when that is later. */
    public final void setConversationTimestamp(String conversationId, long timestamp) {
        // The sort_timestamp<? condition makes this do nothing for an earlier or equal time; e.g.
        // stored 500 and given 400 leaves 500. A NULL sort_timestamp never compares as less, so
        // such a row is not changed.
        getDatabase().getDatabase().execSQL(
                "UPDATE conversations SET sort_timestamp=? WHERE conversation_id=? AND sort_timestamp<?",
                new Object[] {timestamp, conversationId, timestamp});
    }

    /**
     * The OTR fields are always written, but the sort time only advances.
     */
    public final void updateOtrStatus(int otrStatus, int otrToggle, long timestamp, String conversationId) {
        ContentValues values = new ContentValues();
        values.put("otr_status", otrStatus);
        values.put("otr_toggle", otrToggle);
        updateConversation(conversationId, values);
        setConversationTimestamp(conversationId, timestamp);
    }

    /**
     * Makes the given event the conversation's snippet when it is at least as new as the current
     * one. With updateSortTimestamp the conversation also sorts by it.
     */
    public final void updateConversationLatestMessage(String conversationId, long timestamp, long expirationTimestamp,
            int snippetType, boolean updateSortTimestamp, ParticipantId author, String text, String imageUrl, long rowId) {
        // A missing row or a NULL timestamp counts as 0, so the first event always becomes the
        // snippet.
        long latest = queryLong("SELECT latest_message_timestamp FROM conversations WHERE conversation_id=?",
                new String[] {conversationId}, 0);
        // Equal timestamps pass, so an event that is stored again with the same time replaces the
        // snippet.
        if (timestamp < latest) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("latest_message_timestamp", timestamp);
        values.put("latest_message_expiration_timestamp", expirationTimestamp);
        // A chat message (6) shows in the list as its picture (3) or its text (2).
        if (snippetType == 6) {
            snippetType = imageUrl != null ? 3 : 2;
        }
        values.put("snippet_type", snippetType);
        values.put("snippet_text", text);
        values.put("snippet_image_url", imageUrl);
        values.put("snippet_author_gaia_id", author == null ? null : author.gaiaId);
        values.put("snippet_author_chat_id", author == null ? null : author.chatId);
        // Names are copied from the participants table as they are now; an author without a name
        // yet stores NULL names.
        values.put("latest_message_author_full_name", author == null ? null : getFullName(author));
        values.put("latest_message_author_first_name", author == null ? null : getParticipantName(author));
        // With a row id, the snippet copies that event's status; a negative id
        // (refreshConversation passes -1) gives status 0.
        values.put("snippet_status", rowId < 0 ? 0 : queryLong("SELECT status FROM messages WHERE _id=?",
                new String[] {String.valueOf(rowId)}, 0));
        updateConversation(conversationId, values);
        if (updateSortTimestamp) {
            setConversationTimestamp(conversationId, timestamp);
        }
    }

    /**
     * Writes a chat message row. The fields of the holder carry: mMessageId the event id,
     * originalUrl the client generated id, sizeBytes the type, orientation the status, sortTime
     * the timestamp, creationTime the expiration, viewCount the notification level, thumbnailUrl
     * the HTML text, senderName the media URL, localPath/latitude/longitude the location,
     * ownerName its static map, ownerPhotoUrl its target URL, exifData the hiding lookup tag,
     * isDeleted off the record, isSelected persisted.
     */
    public final long insertMessage(PhotoMetadata message) {
        // An event for a conversation that is not stored still gets a parent row, of type 1 and
        // status 2.
        ensureConversation(message.mConversationId, 1, 2);
        ContentValues values = new ContentValues();
        values.put("message_id", message.mMessageId);
        values.put("client_generated_id", message.originalUrl);
        values.put("conversation_id", message.mConversationId);
        putAuthor(values, message.sender);
        values.put("text", message.thumbnailUrl);
        values.put("timestamp", message.sortTime);
        values.put("expiration_timestamp", message.creationTime);
        values.put("type", message.sizeBytes);
        values.put("status", message.orientation);
        values.put("notification_level", message.viewCount);
        values.put("remote_url", message.senderName);
        values.put("stream_id", message.mPhotoId);
        values.put("album_id", message.mAlbumId);
        values.put("attachment_name", message.localPath);
        values.put("latitude", message.latitude);
        values.put("longitude", message.longitude);
        values.put("static_map_url", message.ownerName);
        values.put("attachment_target_url", message.ownerPhotoUrl);
        values.put("width_pixels", message.widthPx);
        values.put("height_pixels", message.heightPx);
        values.put("attachment_content_type", message.mContentType);
        values.put("hidden_by", message.exifData);
        values.put("off_the_record", message.isDeleted ? 1 : 0);
        values.put("persisted", message.isSelected ? 1 : 0);
        // When the event id is already stored for this conversation, that row is updated; either
        // way the returned value is the row's _id.
        return insertOrReplaceEvent(values);
    }

    /** Writes a non-message event (rename, membership, history change...) with its properties. */
    public final long insertEvent(String conversationId, String eventId, HashMap<String, Object> properties, int status,
            ParticipantId author, int type, long timestamp, long expirationTimestamp, int notificationLevel, String hiddenBy) {
        ensureConversation(conversationId, 1, 2);
        ContentValues values = new ContentValues();
        values.put("message_id", eventId);
        values.put("conversation_id", conversationId);
        putAuthor(values, author);
        // The property map is encoded into the text column; updateEventStatus shows the same
        // encoding as the snippet.
        values.put("text", properties == null ? null : ConversationEventUtil.encodeMap(properties));
        values.put("status", status);
        values.put("type", type);
        values.put("timestamp", timestamp);
        values.put("expiration_timestamp", expirationTimestamp);
        values.put("notification_level", notificationLevel);
        values.put("hidden_by", hiddenBy);
        return insertOrReplaceEvent(values);
    }

    public final long insertSystemEvent(String conversationId, String eventId, HashMap<String, Object> properties, int status,
            ParticipantId author, int type, long timestamp, long expirationTimestamp, int notificationLevel, String hiddenBy) {
        // Does exactly what insertEvent does.
        return insertEvent(conversationId, eventId, properties, status, author, type, timestamp, expirationTimestamp,
                notificationLevel, hiddenBy);
    }

    /** Shows an inserted event as the conversation's snippet: its encoded properties, which the list renders. */
    public final void updateEventStatus(String conversationId, long timestamp, long expirationTimestamp, int snippetType,
            ParticipantId author, HashMap<String, Object> properties, long rowId, int status) {
        updateConversationLatestMessage(conversationId, timestamp, expirationTimestamp, snippetType, true, author,
                ConversationEventUtil.encodeMap(properties), null, rowId);
    }

    private long insertOrReplaceEvent(ContentValues values) {
        String eventId = values.getAsString("message_id");
        // Events without an id are always inserted anew, so two calls with a null id give two
        // rows.
        if (eventId != null) {
            String[] args = {values.getAsString("conversation_id"), eventId};
            // The lookup is scoped to the conversation, so the same event id in two conversations
            // gives two rows.
            long rowId = queryLong("SELECT _id FROM messages WHERE conversation_id=? AND message_id=?", args, -1);
            if (rowId >= 0) {
                getDatabase().update("messages", values, "_id=?", new String[] {String.valueOf(rowId)});
                return rowId;
            }
        }
        return getDatabase().insert("messages", values);
    }

    private void putAuthor(ContentValues values, ParticipantId author) {
        values.put("author_chat_id", author == null ? null : author.chatId);
        values.put("author_gaia_id", author == null ? null : author.gaiaId);
    }

    /** Marks the conversation read up to its newest event and tells the server when it tracks it. */
    public final void setConversationRead(String conversationId, PushRequestBatch batch) {
        // SQLite's two-argument MAX is a scalar function and returns NULL when either column is
        // NULL, which queryLong turns into 0. Example: sort time 900 and latest message 1000 give
        // a watermark of 1000.
        long latest = queryLong("SELECT MAX(sort_timestamp, latest_message_timestamp) FROM conversations"
                + " WHERE conversation_id=?", new String[] {conversationId}, 0);
        ContentValues values = new ContentValues();
        // Unlike setLatestReadTimestamp, this writes the value as it is, without comparing it to
        // the stored watermark.
        values.put("self_watermark", latest);
        updateConversation(conversationId, values);
        ContentHelper.notifyConversationChanged(this, conversationId);
        // A null batch keeps the change local, and local, pending and room conversations are never
        // sent.
        if (batch != null && isTrackedConversation(conversationId)) {
            batch.addRequest(new ServerRequest.UpdateWatermarkRequest(conversationId, latest));
        }
    }

    public final void notifyMessageFailed(String conversationId, String messageId) {
        ContentHelper.notifyConversationChanged(this, conversationId);
        // After notifying observers, asks RealTimeChatService to start for this account.
        RealTimeChatService.start(getAccount(), 0L, 4, false);
    }

    /**
     * Deletes the events up to upperBoundTimestamp. The conversation itself goes when nothing
     * newer is left; returns whether it went.
     */
    public final boolean deleteConversation(String conversationId, long upperBoundTimestamp) {
        String[] args = {conversationId};
        // Events exactly at the bound are deleted too (<=); ContentHelper.declineInvite passes
        // Long.MAX_VALUE to delete them all.
        getDatabase().delete("messages", "conversation_id=? AND timestamp<=?",
                new String[] {conversationId, String.valueOf(upperBoundTimestamp)});
        // Newer events keep the conversation and its members; e.g. events at 100 and 300 with
        // bound 200 leave the one at 300, and false is returned.
        if (queryLong("SELECT COUNT(*) FROM messages WHERE conversation_id=?", args, 0) > 0) {
            return false;
        }
        // Members are removed before the conversation row. The result counts only the
        // conversations row, so it is false when that row was already gone.
        getDatabase().delete("conversation_participants", "conversation_id=?", args);
        return getDatabase().delete("conversations", "conversation_id=?", args) > 0;
    }

    /** Removes the conversation's events but keeps the conversation, its snippet emptied. */
    public final void clearConversation(String conversationId) {
        getDatabase().delete("messages", "conversation_id=?", new String[] {conversationId});
        ContentValues values = new ContentValues();
        values.putNull("snippet_text");
        values.putNull("snippet_image_url");
        values.put("snippet_type", 0);
        // Resetting to 0 lets the next event, whatever its time, become the snippet through
        // updateConversationLatestMessage.
        values.put("latest_message_timestamp", 0);
        updateConversation(conversationId, values);
    }

    /** Removes everything the account keeps: conversations, events, people and metadata. */
    public final void clearData() {
        // If any delete or the update throws, setTransactionSuccessful is skipped and
        // endTransaction still runs in the finally.
        beginTransaction();
        try {
            for (String table : new String[] {"messages", "conversation_participants", "conversations", "participants",
                    "suggested_contacts", "realtimechat_metadata"}) {
                getDatabase().delete(table, null, null);
            }
            ContentValues values = new ContentValues();
            // Besides the data, the account_status sync times go back to -1, the people update
            // token is cleared and the avatar flag is set to 0.
            values.put("last_sync_time", -1);
            values.put("circle_sync_time", -1);
            values.put("people_sync_time", -1);
            values.putNull("people_last_update_token");
            values.put("avatars_downloaded", 0);
            getDatabase().update("account_status", values, null, null);
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** The account has read the conversation up to the timestamp (never moving back). */
    public final void setLatestReadTimestamp(String conversationId, long timestamp) {
        // MAX keeps the larger value; e.g. a stored 800 given 500 stays 800.
        getDatabase().getDatabase().execSQL(
                "UPDATE conversations SET self_watermark=MAX(self_watermark, ?) WHERE conversation_id=?",
                new Object[] {timestamp, conversationId});
    }

    /** What is kept of the conversation, or null when it is not stored. */
    public final ConversationInfo getConversationInfo(String conversationId) {
        // Reads conversations_view rather than the table; the name falls back to generated_name
        // when no name was set.
        Cursor cursor = getDatabase().query("conversations_view", new String[] {"name", "generated_name",
                "conversation_type", "status", "sort_timestamp", "notification_level", "view", "inviter_gaia_id",
                "inviter_chat_id", "has_oldest_message", "continuation_event_timestamp", "self_watermark"},
                "conversation_id=?", new String[] {conversationId}, null);
        ConversationInfo info = null;
        try {
            if (cursor.moveToFirst()) {
                info = new ConversationInfo(this);
                info.conversationId = conversationId;
                info.name = cursor.isNull(0) ? cursor.getString(1) : cursor.getString(0);
                info.type = cursor.getInt(2);
                info.status = cursor.getInt(3);
                info.lastEventTime = cursor.getLong(4);
                // Level 10 is quiet, as ContentHelper.setNotificationLevel sets it, and view 2 is
                // archived.
                info.isMuted = cursor.getInt(5) == 10;
                info.isArchived = cursor.getInt(6) == 2;
                // There is an inviter when either of its id columns is set.
                info.inviterId = cursor.isNull(7) && cursor.isNull(8) ? null
                        : new ParticipantId(cursor.getString(7), cursor.getString(8));
                // has_oldest_message 0 means older events can still be fetched.
                info.hasMoreEvents = cursor.getInt(9) == 0;
                info.continuationEventTimestamp = cursor.getLong(10);
                // Counts events strictly after the watermark; e.g. watermark 1000 and events at
                // 900, 1000 and 1100 give 1. This runs while the outer cursor is still open.
                info.unreadCount = (int) queryLong("SELECT COUNT(*) FROM messages WHERE conversation_id=? AND timestamp>?",
                        new String[] {conversationId, String.valueOf(cursor.getLong(11))}, 0);
            }
        } finally {
            cursor.close();
        }
        // Invitees are built after the cursor is closed, from the active members other than the
        // account; inviteCount is their number.
        if (info != null) {
            info.invitees = new ArrayList<InviteeId>();
            for (ParticipantEntity participant : getParticipants(conversationId)) {
                if (!participant.participantId.smartEquals(mAccount.getParticipantId())) {
                    info.invitees.add(InviteeId.fromParticipantEntity(participant));
                }
            }
            info.inviteCount = info.invitees.size();
        }
        return info;
    }

    /** SMS and MMS rows from the given time on, oldest first. */
    public final Cursor queryMessagesSince(String[] columns, long timestamp) {
        // Transport type 4 marks SMS, as ContentHelper.createConversation writes it; an event
        // exactly at the given time is included.
        return getDatabase().query("messages", columns, "transport_type=4 AND timestamp>=?",
                new String[] {String.valueOf(timestamp)}, "timestamp ASC");
    }

    /**
     * Picks one key, in this order: chat id, gaia id, phone id. The pair is a WHERE clause and its
     * argument, e.g. {"gaia_id=?", that id} for an id with only a gaia id. Only these fixed column
     * names go into the SQL; the value is always bound.
     */
    private static String[] participantWhere(ParticipantId id) {
        if (!TextUtils.isEmpty(id.chatId)) {
            return new String[] {"chat_id=?", id.chatId};
        } else if (!TextUtils.isEmpty(id.gaiaId)) {
            return new String[] {"gaia_id=?", id.gaiaId};
        }
        return new String[] {"phone_id=?", id.phoneId};
    }

    /** The participant's row id, adding the participant when it is not stored yet. */
    final long getOrAddParticipant(ParticipantId id, String fullName, String firstName, String photoUrl) {
        String[] where = participantWhere(id);
        // -1 when the participant is not stored.
        long rowId = queryLong("SELECT _id FROM participants WHERE " + where[0], new String[] {where[1]}, -1);
        ContentValues values = new ContentValues();
        if (fullName != null) {
            values.put("full_name", fullName);
            // The first name falls back to the full name. A null fullName leaves both names
            // untouched, so a later call without names does not erase them.
            values.put("first_name", firstName != null ? firstName : fullName);
        }
        if (photoUrl != null) {
            values.put("profile_photo_url", photoUrl);
        }
        // A person, or a phone number (3), also when first stored by a block.
        values.put("participant_type", TextUtils.isEmpty(id.gaiaId) && TextUtils.isEmpty(id.chatId) ? 3 : 1);
        // A new row takes all three ids. An existing row keeps its ids and receives only the
        // names, photo and type.
        if (rowId < 0) {
            values.put("gaia_id", id.gaiaId);
            values.put("chat_id", id.chatId);
            values.put("phone_id", id.phoneId);
            return getDatabase().insert("participants", values);
        }
        if (values.size() > 0) {
            getDatabase().update("participants", values, "_id=?", new String[] {String.valueOf(rowId)});
        }
        return rowId;
    }

    /** Makes the participant an active member of the conversation, after the members it has. */
    final void addConversationParticipant(String conversationId, long participantRowId) {
        ContentValues values = new ContentValues();
        values.put("active", 1);
        // Adding an existing member again only sets active back to 1 and keeps its sequence.
        if (getDatabase().update("conversation_participants", values, "conversation_id=? AND participant_row_id=?",
                new String[] {conversationId, String.valueOf(participantRowId)}) > 0) {
            return;
        }
        // The sequence is the current row count for the conversation, so members are numbered 0,
        // 1, 2 in the order they were added; e.g. two existing rows give sequence 2.
        // getParticipants sorts by it.
        getDatabase().getDatabase().execSQL("INSERT OR REPLACE INTO conversation_participants"
                + " (conversation_id, participant_row_id, active, sequence) VALUES (?, ?, 1,"
                + " (SELECT COUNT(*) FROM conversation_participants WHERE conversation_id=?))",
                new Object[] {conversationId, participantRowId, conversationId});
    }

    public final ArrayList<ParticipantEntity> getParticipants(String conversationId) {
        ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>();
        // Only active members, in the order they joined.
        Cursor cursor = getDatabase().query("conversation_participants_view",
                new String[] {"gaia_id", "chat_id", "phone_id", "full_name", "first_name", "profile_photo_url"},
                "conversation_id=? AND active=1", new String[] {conversationId}, "sequence ASC");
        try {
            while (cursor.moveToNext()) {
                ParticipantId id = new ParticipantId(cursor.getString(0), cursor.getString(1), cursor.getString(2));
                participants.add(ParticipantEntity.fromPersonData(id, cursor.getString(3), cursor.getString(4),
                        cursor.getString(3), cursor.getString(5), null));
            }
        } finally {
            cursor.close();
        }
        return participants;
    }

    /**
     * The one-to-one conversation with the participant; when there is none, create is set and the
     * participant is a phone number, a new SMS conversation. Chat conversations are created
     * through the server (ContentHelper.createConversation with a batch).
     */
    public final ConversationRef getConversation(ParticipantId participant, boolean create) {
        String[] where = participantWhere(participant);
        // Only type-1 conversations are searched, newest sort time first, so with several matches
        // the most recent one wins.
        Cursor cursor = getDatabase().getDatabase().rawQuery("SELECT c.conversation_id, c.sort_timestamp, c.view"
                + " FROM conversations c JOIN conversation_participants_view p ON c.conversation_id = p.conversation_id"
                + " WHERE c.conversation_type=1 AND p." + where[0] + " ORDER BY c.sort_timestamp DESC LIMIT 1",
                new String[] {where[1]});
        try {
            if (cursor.moveToFirst()) {
                ConversationRef ref = new ConversationRef(this);
                ref.conversationId = cursor.getString(0);
                ref.timestamp = cursor.getLong(1);
                ref.view = cursor.getInt(2);
                return ref;
            }
        } finally {
            cursor.close();
        }
        // A participant without a phone id is never created here. The new conversation has no
        // batch, so it gets an "s:" id, and notify is true, so observers hear of it.
        if (!create || TextUtils.isEmpty(participant.phoneId)) {
            return null;
        }
        ArrayList<ParticipantEntity> entities = new ArrayList<ParticipantEntity>();
        entities.add(ParticipantEntity.fromPhoneData(participant.phoneId));
        return ContentHelper.createConversation(this, entities, null, true, 1, null);
    }

    public final String getFullName(ParticipantId id) {
        String[] where = participantWhere(id);
        // null when the participant is not stored or has no name.
        return queryString("SELECT full_name FROM participants WHERE " + where[0], new String[] {where[1]});
    }

    /** The first name, else the full name. */
    public final String getParticipantName(ParticipantId id) {
        String[] where = participantWhere(id);
        return queryString("SELECT IFNULL(first_name, full_name) FROM participants WHERE " + where[0],
                new String[] {where[1]});
    }

    /** The full name, else the phone number or id the participant is known by. */
    public final String getParticipantDisplayName(ParticipantId id) {
        String name = getFullName(id);
        if (name == null) {
            // Falls back to the phone id first, then the gaia id, then the chat id; e.g. an
            // unnamed participant with only a chat id shows that chat id.
            name = !TextUtils.isEmpty(id.phoneId) ? id.phoneId : (id.gaiaId != null ? id.gaiaId : id.chatId);
        }
        return name;
    }

    public final void setBlocked(String gaiaId, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put("blocked", blocked ? 1 : 0);
        // Every row with this gaia id is updated. When there is none, a row holding only the gaia
        // id and the flag is inserted, so a block can be stored before the person is known.
        if (getDatabase().update("participants", values, "gaia_id=?", new String[] {gaiaId}) == 0) {
            values.put("gaia_id", gaiaId);
            getDatabase().insert("participants", values);
        }
    }

    public final void dismissSuggestedContact(String gaiaId) {
        getDatabase().delete("suggested_contacts", "gaia_id=?", new String[] {gaiaId});
        // Kept, so that the suggestions made again later leave the person out.
        ContentValues values = new ContentValues();
        // Inserted directly rather than through putMetadata, so each dismissed id gets its own row
        // under the same key.
        values.put("key", "dismissed_suggestion");
        values.put("value", gaiaId);
        getDatabase().insert("realtimechat_metadata", values);
    }

    /**
     * Adds the participant to the conversation and, when its name is still unknown and no lookup
     * has tagged it yet, tags it with the lookup's tag. True when it was tagged here.
     */
    public final boolean markParticipantForLookup(ParticipantId id, String tag, String conversationId) {
        // The participant is created if needed and made a member before tagging is tried.
        long rowId = getOrAddParticipant(id, null, null, null);
        if (conversationId != null) {
            addConversationParticipant(conversationId, rowId);
        }
        ContentValues values = new ContentValues();
        values.put("batch_gebi_tag", tag);
        // The update matches only an unnamed row whose tag is still '-1', the untagged value that
        // finishHiddenParticipantFixup writes; a row already tagged by another lookup stays with
        // that lookup, and false is returned.
        boolean tagged = getDatabase().update("participants", values, "_id=? AND full_name IS NULL AND batch_gebi_tag='-1'",
                new String[] {String.valueOf(rowId)}) > 0;
        if (tagged && conversationId != null) {
            // The conversation's names wait for this lookup (see refreshConversationNames).
            ContentValues affected = new ContentValues();
            // Each new tag overwrites affected_by, so only the last lookup that tagged a member is
            // remembered for the conversation.
            affected.put("affected_by", tag);
            updateConversation(conversationId, affected);
        }
        return tagged;
    }

    /**
     * The people looked up under the tag have their names now: the conversations that waited for
     * them take the names into their generated names and inviter names.
     */
    public final void refreshConversationNames(String tag) {
        // A null tag has no conversations to refresh.
        if (tag == null) {
            return;
        }
        Cursor cursor = getDatabase().query("conversations", new String[] {"conversation_id", "inviter_gaia_id",
                "inviter_chat_id"}, "affected_by=?", new String[] {tag}, null);
        try {
            while (cursor.moveToNext()) {
                // getParticipants and the name lookups run further queries while this cursor is
                // open.
                String conversationId = cursor.getString(0);
                ContentValues values = new ContentValues();
                List<String> names = new ArrayList<String>();
                for (ParticipantEntity participant : getParticipants(conversationId)) {
                    if (!participant.participantId.smartEquals(mAccount.getParticipantId())) {
                        names.add(getParticipantDisplayName(participant.participantId));
                    }
                }
                // An empty list, when the account is the only member or there are none, keeps the
                // old generated name instead of blanking it.
                if (!names.isEmpty()) {
                    values.put("generated_name", TextUtils.join(", ", names));
                }
                // The inviter's names are read again; they stay NULL if the lookup did not name
                // the inviter.
                if (cursor.getString(1) != null || cursor.getString(2) != null) {
                    ParticipantId inviter = new ParticipantId(cursor.getString(1), cursor.getString(2));
                    values.put("inviter_full_name", getFullName(inviter));
                    values.put("inviter_first_name", getParticipantName(inviter));
                }
                if (values.size() > 0) {
                    updateConversation(conversationId, values);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /** Participants whose name is still unknown. */
    public final boolean hasHiddenParticipants() {
        // Any row without full_name counts, including rows stored only by setBlocked.
        return queryLong("SELECT COUNT(*) FROM participants WHERE full_name IS NULL", null, 0) > 0;
    }

    public final List<EntityLookupSpec> getHiddenParticipants() {
        List<EntityLookupSpec> specs = new ArrayList<EntityLookupSpec>();
        Cursor cursor = getDatabase().query("participants", new String[] {"gaia_id", "chat_id", "phone_id"},
                "full_name IS NULL", null, null);
        try {
            while (cursor.moveToNext()) {
                EntityLookupSpec spec = new ParticipantId(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2)).constructLookupSpec();
                // Rows for which constructLookupSpec gives null are left out of the list.
                if (spec != null) {
                    specs.add(spec);
                }
            }
        } finally {
            cursor.close();
        }
        return specs;
    }

    public final void setHiddenParticipantsRequestTag(String tag) {
        ContentValues values = new ContentValues();
        values.put("batch_gebi_tag", tag);
        // Tags every unnamed participant and overwrites any earlier tag; unlike
        // markParticipantForLookup, it does not check for '-1'.
        getDatabase().update("participants", values, "full_name IS NULL", null);
    }

    /** Clears the lookup tags of participants whose names have come in. */
    public final void finishHiddenParticipantFixup() {
        ContentValues values = new ContentValues();
        values.put("batch_gebi_tag", "-1");
        // Rows still without a name keep their tag; '-1' is the untagged value that
        // markParticipantForLookup looks for.
        getDatabase().update("participants", values, "full_name IS NOT NULL", null);
    }
}
