package com.google.android.apps.babel.realtimechat;

/**
 * The messages the chat notification is built from: messages of others, newer than what the
 * account has read, in conversations that are not muted nor still invitations (status, the second
 * argument; those are notified as invitations). Column order is fixed; the conversation's
 * name, generated name and type are read from the conversation row.
 */
interface MessageColumns {
    String CONVERSATION = "(SELECT %s FROM conversations WHERE conversations.conversation_id=messages_view.conversation_id)";

    String[] PROJECTION = {
            "author_first_name", "author_full_name", "author_chat_id", "author_gaia_id", "text", "type",
            "remote_url", "local_url", "conversation_id", String.format(CONVERSATION, "name"),
            String.format(CONVERSATION, "generated_name"), String.format(CONVERSATION, "conversation_type"),
            "_id", "message_id", "status", "notification_level", "alert_status", "expiration_timestamp",
            "timestamp", "off_the_record", "persisted", "attachment_content_type", "transport_type",
            "static_map_url"
    };

    String SELECTION = "author_chat_id!=? AND type IN (1,2)"
            + " AND timestamp>" + String.format(CONVERSATION, "self_watermark")
            + " AND " + String.format(CONVERSATION, "notification_level") + "!=10"
            + " AND " + String.format(CONVERSATION, "status") + "!=?";
}
