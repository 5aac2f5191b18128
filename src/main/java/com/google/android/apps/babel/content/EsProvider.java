/*
 * Serves read-only queries over one account's database, with the account taken from each URI's
 * "account" query parameter. The static builders make those URIs. query() matches the path with
 * sMatcher, picks a view or table and a WHERE clause for it, and runs the query on that account's
 * readable database, applying any "limit" parameter. openFile() serves a photo's bytes from app
 * storage. Every insert, update or delete throws.
 */
package com.google.android.apps.babel.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.android.apps.babel.fragments.ConversationProjection;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Read access to an account's database. Every URI carries the account name in its "account"
 * query parameter (see buildAccountUri); "limit" caps the rows returned.
 */
public final class EsProvider extends ContentProvider {
    /**
     * sMatcher registers its paths under this authority, and every URI below is built from it, so
     * a URI with any other authority never matches.
     */
    public static final String AUTHORITY = "com.google.android.apps.babel.content.EsProvider";
    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(BASE_URI, "conversations");
    public static final Uri INVITES_URI = Uri.withAppendedPath(BASE_URI, "invites");
    public static final Uri MESSAGES_URI = Uri.withAppendedPath(BASE_URI, "messages");
    public static final Uri MESSAGES_WITH_CONVERSATIONS_URI = Uri.withAppendedPath(BASE_URI, "messages_with_conversations");
    public static final Uri PARTICIPANTS_URI = Uri.withAppendedPath(BASE_URI, "participants");
    private static final Uri BLOCKED_PEOPLE_URI = Uri.withAppendedPath(BASE_URI, "blocked_people");
    private static final Uri PEOPLE_SEARCH_URI = Uri.withAppendedPath(BASE_URI, "people_search");
    private static final Uri PHOTOS_URI = Uri.withAppendedPath(BASE_URI, "photos");
    /** Conversation list columns, each standing for itself in conversations_view. */
    public static final HashMap<String, String> PROJECTION_MAP = new HashMap<String, String>();

    /**
     * The match codes only need to be distinct and differ from UriMatcher.NO_MATCH (-1).
     */
    private static final int CONVERSATIONS = 1;
    private static final int INVITES = 2;
    private static final int MESSAGES = 3;
    private static final int CONVERSATION_MESSAGES = 4;
    private static final int MESSAGES_WITH_CONVERSATIONS = 5;
    private static final int PARTICIPANTS = 6;
    private static final int CONVERSATION_PARTICIPANTS = 7;
    private static final int BLOCKED_PEOPLE = 8;
    private static final int PEOPLE_SEARCH = 9;
    private static final int PHOTO = 10;
    /**
     * With NO_MATCH as the root code, an unregistered path matches -1, so query() reaches its
     * default branch and throws.
     */
    private static final UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /** The photo viewer's columns (phone.ShareDataColumns) over a conversation's messages. */
    private static final HashMap<String, String> PHOTO_PROJECTION_MAP = new HashMap<String, String>();

    static {
        // Once query() sets this as the projection map, SQLiteQueryBuilder rewrites each requested
        // column through it and rejects any column that is not a key. "uri" prefers remote_url,
        // while contentUri and thumbnailUri prefer the local copy.
        PHOTO_PROJECTION_MAP.put("_id", "_id");
        PHOTO_PROJECTION_MAP.put("uri", "IFNULL(remote_url, local_url) AS uri");
        PHOTO_PROJECTION_MAP.put("_display_name", "attachment_name AS _display_name");
        PHOTO_PROJECTION_MAP.put("contentUri", "IFNULL(local_url, remote_url) AS contentUri");
        PHOTO_PROJECTION_MAP.put("thumbnailUri", "IFNULL(local_url, remote_url) AS thumbnailUri");
        PHOTO_PROJECTION_MAP.put("contentType", "attachment_content_type AS contentType");
        PHOTO_PROJECTION_MAP.put("author", "author_full_name AS author");
        PHOTO_PROJECTION_MAP.put("iconUri", "author_profile_photo_url AS iconUri");
        // Message timestamps are in microseconds (SmsMessageStore stores millis * 1000), so this
        // gives milliseconds: 1,700,000,000,000,000 becomes 1,700,000,000,000.
        PHOTO_PROJECTION_MAP.put("date", "timestamp / 1000 AS date");
        for (String column : ConversationProjection.PROJECTION) {
            PROJECTION_MAP.put(column, column);
        }
        sMatcher.addURI(AUTHORITY, "conversations", CONVERSATIONS);
        sMatcher.addURI(AUTHORITY, "invites", INVITES);
        sMatcher.addURI(AUTHORITY, "messages", MESSAGES);
        // "*" matches one path segment of any text, while "#" on photos matches digits only, so a
        // negative photo id never matches.
        sMatcher.addURI(AUTHORITY, "messages/conversation/*", CONVERSATION_MESSAGES);
        sMatcher.addURI(AUTHORITY, "messages_with_conversations", MESSAGES_WITH_CONVERSATIONS);
        sMatcher.addURI(AUTHORITY, "participants", PARTICIPANTS);
        sMatcher.addURI(AUTHORITY, "participants/conversation/*", CONVERSATION_PARTICIPANTS);
        sMatcher.addURI(AUTHORITY, "blocked_people", BLOCKED_PEOPLE);
        sMatcher.addURI(AUTHORITY, "people_search", PEOPLE_SEARCH);
        sMatcher.addURI(AUTHORITY, "photos/#", PHOTO);
    }

    /**
     * This appends and never replaces, so applying it twice leaves two "account" values, and
     * getQueryParameter reads the first.
     */
    public static Uri buildAccountUri(Uri uri, BabelAccount account) {
        return uri.buildUpon().appendQueryParameter("account", account.getName()).build();
    }

    /** The messages of one conversation. */
    public static Uri buildConversationUri(BabelAccount account, String conversationId) {
        // appendPath encodes the id, so an id containing "/" stays one segment, and
        // getLastPathSegment in query() decodes it back.
        return buildAccountUri(MESSAGES_URI.buildUpon().appendPath("conversation").appendPath(conversationId).build(), account);
    }

    public static Uri buildParticipantsUri(BabelAccount account, String conversationId) {
        return buildAccountUri(PARTICIPANTS_URI.buildUpon().appendPath("conversation").appendPath(conversationId).build(), account);
    }

    /** The participants of one conversation; a limit of 0 or less means no limit. */
    public static Uri buildParticipantsUri(BabelAccount account, String conversationId, int limit) {
        Uri uri = buildParticipantsUri(account, conversationId);
        // For example, a limit of 20 adds "limit=20", while 0 returns the URI unchanged and
        // query() then passes a null limit.
        return limit > 0 ? uri.buildUpon().appendQueryParameter("limit", String.valueOf(limit)).build() : uri;
    }

    /** The people this account has blocked. */
    public static Uri getParticipantsUri(BabelAccount account) {
        // The result matches BLOCKED_PEOPLE, which query() limits to participants_view rows with
        // blocked=1.
        return buildAccountUri(BLOCKED_PEOPLE_URI, account);
    }

    /** Participants known to this account whose name or id starts with the query. */
    public static Uri buildPeopleSearchUri(BabelAccount account, String query) {
        return buildAccountUri(PEOPLE_SEARCH_URI.buildUpon().appendQueryParameter("q", query).build(), account);
    }

    /** The photo message row with this local id. */
    public static Uri getPhotoUri(BabelAccount account, long photoId) {
        // A negative id becomes "-5", which fails the "#" match, so query() throws and openFile()
        // throws FileNotFoundException.
        return buildAccountUri(Uri.withAppendedPath(PHOTOS_URI, String.valueOf(photoId)), account);
    }

    /** Drops the account's database. */
    public static void deactivateAccount(BabelAccount account) {
        AccountDatabase.deactivate(account.getName());
    }

    @Override
    public final boolean onCreate() {
        // No database is opened here; each query opens its account's database by name.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The account is checked before the path, so a URI without one fails here even when its
        // path is unknown.
        String account = uri.getQueryParameter("account");
        if (account == null) {
            throw new IllegalArgumentException("No account in " + uri);
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (sMatcher.match(uri)) {
            case CONVERSATIONS:
                builder.setTables("conversations_view");
                break;
            case INVITES:
                builder.setTables("conversations_view");
                builder.appendWhere("status=1");
                break;
            case MESSAGES:
                builder.setTables("messages_view");
                break;
            case CONVERSATION_MESSAGES:
                builder.setTables("messages_view");
                // appendWhereEscapeString quotes the segment as an SQL string literal, so quotes
                // in a conversation id can't change the clause.
                builder.appendWhere("conversation_id=");
                builder.appendWhereEscapeString(uri.getLastPathSegment());
                // The photo viewer asks for the conversation's pictures, oldest first.
                if (projection != null && Arrays.asList(projection).contains("contentUri")) {
                    builder.setProjectionMap(PHOTO_PROJECTION_MAP);
                    // appendWhere adds raw text, hence the leading " AND ", giving for example
                    // conversation_id='abc' AND attachment_content_type LIKE 'image/%' AND ...
                    builder.appendWhere(" AND attachment_content_type LIKE 'image/%' AND IFNULL(local_url, remote_url) IS NOT NULL");
                    // A caller's sort order is kept; otherwise rows come in ascending timestamp
                    // order.
                    sortOrder = sortOrder != null ? sortOrder : "timestamp";
                }
                break;
            case MESSAGES_WITH_CONVERSATIONS:
                builder.setTables("messages_with_conversations_view");
                break;
            case CONVERSATION_PARTICIPANTS:
                builder.setTables("conversation_participants_view");
                builder.appendWhere("conversation_id=");
                builder.appendWhereEscapeString(uri.getLastPathSegment());
                break;
            case PARTICIPANTS:
                builder.setTables("participants_view");
                break;
            case BLOCKED_PEOPLE:
                builder.setTables("participants_view");
                builder.appendWhere("blocked=1");
                break;
            case PEOPLE_SEARCH:
                builder.setTables("participants_view");
                // For q "ann", "Ann Lee" matches as a prefix and "Mary Ann" as a later word;
                // SQLite LIKE ignores ASCII case. chat_id must equal the query exactly.
                String query = uri.getQueryParameter("q");
                builder.appendWhere("(full_name LIKE ");
                builder.appendWhereEscapeString(query + "%");
                builder.appendWhere(" OR full_name LIKE ");
                builder.appendWhereEscapeString("% " + query + "%");
                builder.appendWhere(" OR chat_id=");
                builder.appendWhereEscapeString(query);
                builder.appendWhere(")");
                break;
            case PHOTO:
                builder.setTables("messages");
                // Photos read the messages table itself rather than a view. "#" guarantees digits,
                // but a digit string beyond long range still throws NumberFormatException.
                builder.appendWhere("_id=" + Long.parseLong(uri.getLastPathSegment()));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // A missing or empty limit becomes null, so no LIMIT clause is added.
        String limit = uri.getQueryParameter("limit");
        // SQLiteQueryBuilder ANDs the caller's selection with the clause built above, and the
        // selection arguments bind only the caller's "?" placeholders.
        Cursor cursor = builder.query(AccountDatabase.forAccountName(account).getReadableDatabase(), projection,
                selection, selectionArgs, null, null, sortOrder, TextUtils.isEmpty(limit) ? null : limit);
        // The cursor reloads when a change is notified for this URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** A photo's bytes, kept in a file of the app's own storage named by the photo's id. */
    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only photos/<digits> URIs have files.
        if (sMatcher.match(uri) != PHOTO) {
            throw new FileNotFoundException("No file for " + uri);
        }
        // mkdirs runs on each call and its result is ignored. The file is named by the id's
        // digits.
        File dir = new File(getContext().getFilesDir(), "photos");
        dir.mkdirs();
        // parseMode turns "r", "w", "rw" and similar into flags; opening a photo that is not there
        // in "r" mode throws FileNotFoundException.
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public final String getType(Uri uri) {
        // No MIME type is given for any URI.
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Every write through this provider throws, as do delete and update.
        throw new UnsupportedOperationException("Writes go through ConversationStore");
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Writes go through ConversationStore");
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Writes go through ConversationStore");
    }
}
