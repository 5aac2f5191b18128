/*
 * Holds the conversation column names as one shared array.
 */
package com.google.android.apps.babel.realtimechat;

public interface ConversationColumns {
    /**
     * There are nine names, and array order sets each column's index, so inserting a name shifts
     * every later one.
     */
    public static final String[] PROJECTION = { "conversation_id", "conversation_type",
            "generated_name", "name", "sort_timestamp",
            "inviter_gaia_id", "inviter_chat_id", "inviter_first_name", "inviter_full_name" };

}
