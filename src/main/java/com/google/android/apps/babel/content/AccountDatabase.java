/*
 * Keeps one SQLiteOpenHelper per account name in a static map. The first time a database is
 * opened, it creates the whole schema: the tables, the single account_status row, and the views
 * that join or fold them. forAccountName makes and caches the helpers. getDatabase hands out the
 * writable database wrapped in a new SqlDatabase. deactivate removes an account's entry, closes
 * and deletes its file, and records the time. wasAccountJustDeactivated compares against that
 * time, so background work that fails just afterwards can be told apart. initialize opens the file
 * early; otherwise the file opens on the first getDatabase.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.apps.babel.phone.EsApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The per-account SQLite database: conversations, messages, participants and their views, the
 * account's sync status and its key/value metadata. One instance per account name.
 */
public final class AccountDatabase extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper, which runs onCreate only for a file that has no version yet.
     */
    private static final int VERSION = 1;
    /**
     * Caches helpers by account name. Every read and write of this map happens inside synchronized
     * (sDatabases), so two threads asking for the same account get the same helper.
     */
    private static final Map<String, AccountDatabase> sDatabases = new HashMap<String, AccountDatabase>();
    /** How long after a deactivation failing background threads are put down to it. */
    private static final long DEACTIVATION_GRACE_MS = 10000;
    /**
     * Starts at 0, so wasAccountJustDeactivated is false until the first deactivation. Being
     * volatile lets that method read it without taking the sDatabases lock.
     */
    private static volatile long sLastDeactivationTime;

    /** The conversations columns that the conversations view shows as they are stored. */
    private static final String CONVERSATION_COLUMNS = " conversation_hash, is_temporary, name,"
            + " generated_name, sort_timestamp, latest_message_timestamp, latest_message_expiration_timestamp,"
            + " snippet_type, snippet_text, snippet_author_gaia_id, snippet_author_chat_id, snippet_image_url, snippet_status,"
            + " latest_message_author_first_name, latest_message_author_full_name, inviter_gaia_id, inviter_chat_id,"
            + " inviter_first_name, inviter_full_name, inviter_profile_photo_url, inviter_affinity, packed_avatar_urls,"
            + " self_avatar_url, has_active_hangout, last_hangout_event_time, draft, draft_subject, draft_attachment_url,"
            + " draft_photo_rotation, draft_picasa_id, draft_content_type, transport_type, has_oldest_message, otr_status,"
            + " otr_toggle, is_pending_leave, chat_watermark, self_watermark, continuation_event_timestamp, hidden_by,"
            + " affected_by, sms_thread_id,";

    /**
     * CONVERSATION_COLUMNS ends in a comma and appears in both halves of conversations_view's
     * UNION ALL, so adding a column to it keeps the two halves equal in width; a column added to
     * only one half makes the view fail to create. has_unread is 1 when sort_timestamp passes
     * self_watermark, for example 500 against 400 gives 1. With three pending invitations in view
     * 1, each reports view 3, and one extra row appears with _id -1, conversation_id 'invites' and
     * row_count 3. With just one pending invitation, HAVING COUNT(*) > 1 drops the extra row, and
     * the invitation keeps view 1 and row_count 1.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT UNIQUE NOT NULL,"
            + " conversation_type INT DEFAULT 1, conversation_hash TEXT, status INT DEFAULT 2, is_temporary INT DEFAULT 0,"
            + " notification_level INT DEFAULT 30, name TEXT, generated_name TEXT, sort_timestamp INT DEFAULT 0,"
            + " latest_message_timestamp INT DEFAULT 0, latest_message_expiration_timestamp INT DEFAULT 0,"
            + " snippet_type INT DEFAULT 0, snippet_text TEXT, snippet_author_gaia_id TEXT, snippet_author_chat_id TEXT,"
            + " snippet_image_url TEXT, snippet_status INT DEFAULT 0, latest_message_author_first_name TEXT,"
            + " latest_message_author_full_name TEXT, view INT DEFAULT 1, inviter_gaia_id TEXT, inviter_chat_id TEXT,"
            + " inviter_first_name TEXT, inviter_full_name TEXT, inviter_profile_photo_url TEXT, inviter_affinity INT DEFAULT 0,"
            + " invite_time_aggregate INT DEFAULT 0, inviter_aggregate TEXT, packed_avatar_urls TEXT, self_avatar_url TEXT,"
            + " has_active_hangout INT DEFAULT 0, last_hangout_event_time INT DEFAULT 0, draft TEXT, draft_subject TEXT,"
            + " draft_attachment_url TEXT, draft_photo_rotation INT DEFAULT 0, draft_picasa_id TEXT, draft_content_type TEXT,"
            + " transport_type INT DEFAULT 1, has_oldest_message INT DEFAULT 0, otr_status INT DEFAULT 2, otr_toggle INT DEFAULT 0,"
            + " is_pending_leave INT DEFAULT 0, chat_watermark INT DEFAULT 0, self_watermark INT DEFAULT 0,"
            + " continuation_event_timestamp INT DEFAULT 0, hidden_by TEXT, affected_by TEXT, sms_thread_id INT DEFAULT -1)",
        "CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id TEXT, client_generated_id TEXT, conversation_id TEXT NOT NULL,"
            + " author_chat_id TEXT, author_gaia_id TEXT, text TEXT, timestamp INT DEFAULT 0, expiration_timestamp INT DEFAULT 0,"
            + " status INT DEFAULT 0, type INT DEFAULT 1, local_url TEXT, remote_url TEXT, attachment_content_type TEXT,"
            + " attachment_name TEXT, attachment_target_url TEXT, static_map_url TEXT, latitude REAL, longitude REAL, off_the_record INT DEFAULT 0, width_pixels INT DEFAULT 0, height_pixels INT DEFAULT 0,"
            + " image_rotation INT DEFAULT 0, stream_id TEXT, album_id TEXT, hidden_by TEXT, affected_by TEXT,"
            + " alert_status INT DEFAULT 0, notified_for_failure INT DEFAULT 0, notification_level INT DEFAULT 30,"
            + " transport_type INT DEFAULT 1, persisted INT DEFAULT 1, external_ids TEXT, sms_type INT DEFAULT -1,"
            + " sms_raw_sender TEXT, sms_raw_recipients TEXT, sms_message_status INT DEFAULT 0, sms_timestamp_sent INT DEFAULT 0,"
            + " sms_priority INT DEFAULT 0, sms_message_size INT DEFAULT 0, mms_subject TEXT, UNIQUE (conversation_id, message_id))",
        "CREATE TABLE participants (_id INTEGER PRIMARY KEY AUTOINCREMENT, participant_type INT DEFAULT 0, gaia_id TEXT,"
            + " chat_id TEXT, phone_id TEXT, full_name TEXT, first_name TEXT, profile_photo_url TEXT, blocked INT DEFAULT 0,"
            + " circle_id TEXT, packed_circle_ids TEXT, in_users_domain INT DEFAULT 0, batch_gebi_tag TEXT DEFAULT '-1', UNIQUE (chat_id))",
        "CREATE TABLE conversation_participants (_id INTEGER PRIMARY KEY AUTOINCREMENT, participant_row_id INT NOT NULL,"
            + " conversation_id TEXT NOT NULL, sequence INT DEFAULT 0, active INT DEFAULT 1, invitation_status INT DEFAULT 0,"
            + " UNIQUE (conversation_id, participant_row_id))",
        "CREATE TABLE suggested_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, gaia_id TEXT, chat_id TEXT, name TEXT,"
            + " first_name TEXT, profile_photo_url TEXT, suggestion_type INT DEFAULT 0, sequence INT DEFAULT 0)",
        "CREATE TABLE account_status (_id INTEGER PRIMARY KEY, last_sync_time INT DEFAULT -1, circle_sync_time INT DEFAULT -1,"
            + " people_sync_time INT DEFAULT -1, people_last_update_token TEXT, avatars_downloaded INT DEFAULT 0,"
            + " user_gaia_id TEXT, user_chat_id TEXT, hidden_participants_tag TEXT)",
        "INSERT INTO account_status (_id) VALUES (1)",
        "CREATE TABLE realtimechat_metadata (key TEXT, value TEXT)",
        "CREATE VIEW conversation_participants_view AS SELECT conversation_participants._id AS _id, conversation_id,"
            + " participant_row_id, sequence, active, invitation_status, participant_type, gaia_id, chat_id, phone_id,"
            + " full_name, first_name, full_name AS name, profile_photo_url, blocked, circle_id, packed_circle_ids"
            + " FROM conversation_participants JOIN participants ON participant_row_id = participants._id",
        "CREATE VIEW participants_view AS SELECT *, full_name AS name FROM participants",
        "CREATE VIEW messages_view AS SELECT messages.*, participants.first_name AS author_first_name,"
            + " participants.full_name AS author_full_name, participants.profile_photo_url AS author_profile_photo_url"
            + " FROM messages LEFT JOIN participants ON author_chat_id = participants.chat_id",
        "CREATE VIEW messages_with_conversations_view AS SELECT messages_view.*, conversations.name AS conversation_name,"
            + " conversations.generated_name AS conversation_generated_name, conversations.conversation_type AS conversation_type,"
            + " conversations.notification_level AS conversation_notification_level,"
            + " conversations.is_pending_leave AS conversation_pending_leave, conversations.status AS conversation_status,"
            + " conversations.chat_watermark AS chat_watermark, conversations.self_watermark AS self_watermark"
            + " FROM messages_view JOIN conversations ON messages_view.conversation_id = conversations.conversation_id",
        // The inbox folds pending invitations into one invite-set row once there are two or more,
        // so its one invitation row gives the list the pending count (the invites list shows them
        // under their affinity's header): row_count is the number of invitations a row stands for,
        // inviter_aggregate and invite_time_aggregate the "|"-separated inviter names and times,
        // oldest first. The folded invitations keep their own rows (for the invites list) outside
        // the inbox (view 3); the set row is quiet (notification level 10), as its invitations
        // notify on their own.
        "CREATE VIEW conversations_view AS SELECT _id, conversation_id, conversation_type, status, notification_level,"
            + " CASE WHEN status = 1 AND view = 1"
            + " AND (SELECT COUNT(*) FROM conversations i WHERE i.status = 1 AND i.view = 1) > 1"
            + " THEN 3 ELSE view END AS view,"
            + " (status = 1) AS row_count, NULL AS inviter_aggregate, NULL AS invite_time_aggregate," + CONVERSATION_COLUMNS
            + " (sort_timestamp > self_watermark) AS has_unread,"
            + " (SELECT COUNT(*) FROM messages WHERE messages.conversation_id = conversations.conversation_id"
            + " AND messages.status = 3) AS failed_message_count"
            + " FROM conversations"
            + " UNION ALL SELECT -1, 'invites', 1, 0, 10, 1, COUNT(*), group_concat(IFNULL(inviter_first_name, ''), '|'),"
            + " group_concat(sort_timestamp, '|')," + CONVERSATION_COLUMNS + " MAX(sort_timestamp) > self_watermark, 0"
            + " FROM (SELECT * FROM conversations WHERE status = 1 AND view = 1 ORDER BY sort_timestamp)"
            + " GROUP BY status HAVING COUNT(*) > 1",
    };

    private AccountDatabase(String accountName) {
        // The file is named from the hex hash code of the account name, not from the name itself.
        // A name hashing to 255 gives es_ff.db, and one hashing to -1 gives es_ffffffff.db. The
        // file is not opened here.
        super(getContext(), "es_" + Integer.toHexString(accountName.hashCode()) + ".db", null, VERSION);
    }

    public static AccountDatabase get(BabelAccount account) {
        return forAccountName(account.getName());
    }

    /**
     * Gives the same result as get; both look up the cached helper by account name.
     */
    public static AccountDatabase forAccount(BabelAccount account) {
        return forAccountName(account.getName());
    }

    /**
     * Creates the helper on the first request for a name, then returns that same instance until
     * deactivate removes it.
     */
    static AccountDatabase forAccountName(String accountName) {
        synchronized (sDatabases) {
            AccountDatabase database = sDatabases.get(accountName);
            if (database == null) {
                database = new AccountDatabase(accountName);
                sDatabases.put(accountName, database);
            }
            return database;
        }
    }

    public static Context getContext() {
        return EsApplication.getContext();
    }

    /** The database reads no Gservices values; kept so EsApplication refreshes every holder alike. */
    public static void refreshGservices() {
    }

    /**
     * True shortly after an account's database was dropped by EsProvider.deactivateAccount, while
     * threads that were still using it may fail.
     */
    public static boolean wasAccountJustDeactivated() {
        // True within 10 seconds of the last deactivation of any account, not just the caller's.
        // For a deactivation at t=1000 ms, a call at 5000 ms returns true and a call at 11000 ms
        // returns false.
        return System.currentTimeMillis() - sLastDeactivationTime < DEACTIVATION_GRACE_MS;
    }

    /** Closes and deletes the database of the named account. */
    static void deactivate(String accountName) {
        synchronized (sDatabases) {
            // Once the entry is removed, a later forAccountName builds a new helper, which would
            // create a fresh database with only the schema.
            AccountDatabase database = sDatabases.remove(accountName);
            if (database == null) {
                // An account never opened in this process still has its file deleted; a throwaway
                // helper is built only to get the file name.
                database = new AccountDatabase(accountName);
            }
            database.close();
            // deleteDatabase is given the file name as the helper computed it, so the hashed name
            // from the constructor is reused rather than rebuilt here.
            getContext().deleteDatabase(database.getDatabaseName());
            // Stamped while still holding the lock and after the delete, so the grace window
            // starts once the file is gone.
            sLastDeactivationTime = System.currentTimeMillis();
        }
    }

    /** Opens (and if needed creates) the database now. */
    public final void initialize() {
        // getWritableDatabase opens the file, running onCreate if it has no schema. The returned
        // handle is discarded because the helper keeps the database open.
        getWritableDatabase();
    }

    public final void processAccount(String accountName) {
        // Ignores this instance and opens the database of the named account through the cache.
        forAccountName(accountName).initialize();
    }

    public final SqlDatabase getDatabase() {
        // Returns a new SqlDatabase wrapper on every call, around the helper's writable database,
        // opening or creating the file if needed.
        return new SqlDatabase(getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Statements run in array order: tables come before the views that read them, and
        // account_status comes before the INSERT that gives it its single row with _id 1.
        // SQLiteOpenHelper runs onCreate in one transaction, so a failing statement leaves the
        // file without a schema or version, and the next open tries again.
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
