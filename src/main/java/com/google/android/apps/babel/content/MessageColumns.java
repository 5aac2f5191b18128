/*
 * Ordered message column names, usable as a query projection; "text" is index 6.
 */
package com.google.android.apps.babel.content;

public interface MessageColumns {
    static final String[] MESSAGE_COLUMNS = new String[] {
        "_id",
        "timestamp",
        "expiration_timestamp",
        "type",
        "author_chat_id",
        "hidden_by",
        "text",
        "status"
    };
}
