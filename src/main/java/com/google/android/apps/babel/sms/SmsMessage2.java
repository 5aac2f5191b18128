/*
 * Holds one SMS row read from a Cursor. populate reads columns by fixed position, so the cursor
 * must be queried with a projection whose column order matches the index fields below.
 */
package com.google.android.apps.babel.sms;

import android.database.Cursor;

import com.google.android.videochat.util.AndroidCompat;

/**
 * SmsMessage2 is a data container used to read a single SMS message from a Cursor.
 */
public final class SmsMessage2 {
    public long rowId;
    public int mType;
    public String address;
    public String body;
    public long date;
    public long dateSent;
    public long mThreadId;
    public int status;
    public boolean read;
    public boolean seen;

    public static final String[] PROJECTION = new String[] { "_id", "type", "address",
            "body", "date", "thread_id", "status", "read", "seen",
            "date_sent" };

    /**
     * This list has the same columns without date_sent. populate skips that column before Ice
     * Cream Sandwich, so this nine-column projection can be used on those releases.
     */
    public static final String[] PROJECTION_NO_DATE_SENT = new String[] { "_id", "type", "address",
            "body", "date", "thread_id", "status", "read", "seen" };

    private static int idColumn = 0;
    /**
     * Static initializers run in textual order, so each ++nextIndex gives the next position:
     * typeColumn is 1, addressColumn 2, and so on up to dateSentColumn at 9.
     */
    private static int nextIndex = 0;
    private static int typeColumn = ++nextIndex;
    private static int addressColumn = ++nextIndex;
    private static int bodyColumn = ++nextIndex;
    private static int dateColumn = ++nextIndex;
    private static int threadIdColumn = ++nextIndex;
    private static int statusColumn = ++nextIndex;
    private static int readColumn = ++nextIndex;
    private static int seenColumn = ++nextIndex;
    private static int dateSentColumn = ++nextIndex;

    public void populate(final Cursor cursor) {
        rowId = cursor.getLong(idColumn);
        address = cursor.getString(addressColumn);
        body = cursor.getString(bodyColumn);
        // The stored value is scaled by 1000, and dateSent gets the same scaling, so a stored 5
        // becomes 5000.
        date = cursor.getLong(dateColumn) * 1000L;
        // Before Ice Cream Sandwich the date_sent column is never read and dateSent stays 0.
        dateSent = AndroidCompat.isIceCreamSandwichOrLater() ? cursor.getLong(dateSentColumn)
                * 1000L : 0;
        mType = cursor.getInt(typeColumn);
        mThreadId = cursor.getLong(threadIdColumn);
        status = cursor.getInt(statusColumn);
        read = cursor.getInt(readColumn) != 0;
        seen = cursor.getInt(seenColumn) != 0;
    }
}
