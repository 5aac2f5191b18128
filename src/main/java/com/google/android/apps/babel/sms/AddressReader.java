package com.google.android.apps.babel.sms;

import android.database.Cursor;

/**
 * Reads an address from a Cursor and decodes it with its character set.
 */
public final class AddressReader {
    /**
     * Order must match addressColumn 0 and charsetColumn 1.
     */
    private static String[] ADDRESS_PROJECTION =
            new String[] { "address", "charset" };

    private static int addressColumn = 0;
    private static int nextIndex = 0;
    private static int charsetColumn = ++nextIndex;

    public static String readAddress(final Cursor cursor) {
        final int charset = cursor.getInt(charsetColumn);
        // The address is re-encoded, then decoded with the charset from the same row.
        return CharsetUtils.decode(CharsetUtils.encode(cursor.getString(addressColumn), 4),
                charset);
    }
}
