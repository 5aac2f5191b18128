package com.google.android.apps.babel.realtimechat;

/**
 * The hangout events of others the account has not seen yet, in the column order of
 * {@link MessageColumns}.
 */
interface NotificationQuery {
    String[] PROJECTION = MessageColumns.PROJECTION;

    String SELECTION = "author_chat_id!=? AND type IN (7,8)"
            + " AND timestamp>" + String.format(MessageColumns.CONVERSATION, "self_watermark");
}
