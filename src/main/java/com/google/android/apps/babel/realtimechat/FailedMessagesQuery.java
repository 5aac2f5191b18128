package com.google.android.apps.babel.realtimechat;

/**
 * Columns of the messages-with-conversations rows the failed-message notification reads: the text
 * (4), conversation id (8) and type (11), time (18) and status (20).
 */
interface FailedMessagesQuery {
    String[] PROJECTION = {
            "_id", "message_id", "author_chat_id", "author_gaia_id", "text", "type", "author_first_name",
            "author_full_name", "conversation_id", "conversation_name", "conversation_generated_name",
            "conversation_type", "conversation_notification_level", "conversation_pending_leave",
            "conversation_status", "notified_for_failure", "alert_status", "expiration_timestamp", "timestamp",
            "transport_type", "status"
    };
}
