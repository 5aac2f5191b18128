/*
 * Lists the four conversation column names in a fixed order.
 */
package com.google.android.apps.babel.content;

public interface ConversationColumns {

    static final String[] columns = new String[] {
            "conversation_id", "conversation_hash", "status",
            "is_temporary",
    };
}
