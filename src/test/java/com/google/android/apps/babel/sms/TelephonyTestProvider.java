package com.google.android.apps.babel.sms;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The device's SMS/MMS store for the tests (authorities sms, mms and mms-sms), kept in an
 * in-memory database with the columns the app reads.
 */
public final class TelephonyTestProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, type INTEGER, address TEXT,"
                + " body TEXT, date INTEGER, thread_id INTEGER, status INTEGER DEFAULT -1,"
                + " read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, date_sent INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, msg_box INTEGER, sub TEXT,"
                + " sub_cs INTEGER, m_size INTEGER, date INTEGER, thread_id INTEGER, pri INTEGER,"
                + " st INTEGER, read INTEGER, seen INTEGER, m_type INTEGER)");
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, chset INTEGER,"
                + " ct TEXT, text TEXT, _data TEXT)");
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, recipient_ids TEXT)");
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)");
        return true;
    }

    /** Adds a thread with one recipient, returning the thread id. */
    long addThread(String address) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        long addressId = db.insert("canonical_addresses", null, values);
        values = new ContentValues();
        values.put("recipient_ids", Long.toString(addressId));
        return db.insert("threads", null, values);
    }

    /** Adds an SMS received from the address, in a thread of its own. */
    void addReceivedSms(String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("type", 1);
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("thread_id", addThread(address));
        db.insert("sms", null, values);
    }

    private String table(Uri uri) {
        String authority = uri.getAuthority();
        if ("sms".equals(authority)) {
            return "sms";
        }
        if ("mms".equals(authority)) {
            return "part".equals(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0))
                    ? "part" : "pdu";
        }
        return uri.getPath().startsWith("/canonical-address") ? "canonical_addresses" : "threads";
    }

    private static String withId(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        String byId = "_id=" + last;
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return db.query(table(uri), projection, withId(uri, selection), selectionArgs, null, null,
                sortOrder);
    }

    /** The thread of the one address, as the store finds or makes it for an SMS put in a box. */
    private long threadOf(String address) {
        Cursor c = db.rawQuery("SELECT threads._id FROM threads JOIN canonical_addresses a"
                + " ON recipient_ids=a._id WHERE a.address=?", new String[] { address });
        try {
            return c.moveToFirst() ? c.getLong(0) : addThread(address);
        } finally {
            c.close();
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // An SMS put in a box (content://sms/inbox, content://sms/sent) takes its type; one put
        // without a thread takes its address's thread.
        if ("sms".equals(uri.getAuthority()) && !values.containsKey("type")) {
            values.put("type", "sent".equals(uri.getLastPathSegment()) ? 2 : 1);
        }
        if ("sms".equals(uri.getAuthority()) && !values.containsKey("thread_id")) {
            values.put("thread_id", threadOf(values.getAsString("address")));
        }
        return Uri.withAppendedPath(uri, Long.toString(db.insert(table(uri), null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = db.delete(table(uri), withId(uri, selection), selectionArgs);
        // As a device's store does, a thread left without messages goes.
        db.execSQL("DELETE FROM threads WHERE _id NOT IN (SELECT thread_id FROM sms UNION SELECT thread_id FROM pdu)");
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, withId(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
