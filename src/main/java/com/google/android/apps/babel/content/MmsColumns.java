/*
 * Holds five MMS column names in a fixed order, exposed only through this array.
 */
package com.google.android.apps.babel.content;

final class MmsColumns {
    public static final String[] columns = new String[] {
            "content_location", "transaction_id", "from_address", "message_size", "expiry"
    };

    private MmsColumns() {
        // cannot be instantiated
    }
}
