/*
 * Builds one summary notification covering several conversations with new messages. The
 * constructor sets a title with the total count, a subtitle that joins the conversation names, and
 * a sign-in intent that opens the app rather than one conversation. buildStyle adds one inbox line
 * per conversation from its first entry, so every conversation must have at least one entry.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;

/**
 * Chat notification for new messages in several conversations: the count, the conversation names,
 * and a line per conversation with its latest message (or its invite).
 */
final class ConversationGroupNotification extends ConversationNotificationFinder {
    ConversationGroupNotification(BabelAccount account, ConversationNotificationData data) {
        super(account, data);
        Context context = EsApplication.getContext();
        contentIntent = Intents.createSigningInIntent(account);
        contentIntent.putExtra("reset_chat_notifications", true);
        contentIntent.addFlags(335544320);
        // data.totalCount is the count across all the grouped conversations, not how many
        // conversations there are.
        mTitle = context.getString(R.string.realtimechat_notification_new_messages, data.totalCount);
        StringBuilder names = new StringBuilder();
        for (ConversationNotificationInfo info : data.conversations) {
            // No separator goes before the first name, so names A and B become A, the localized
            // comma, then B.
            if (names.length() > 0) {
                names.append(context.getString(R.string.enumeration_comma));
            }
            names.append(info.name);
        }
        subtitle = names.toString();
        hideSubtitle = true;
    }

    @Override
    protected final NotificationCompat.Style buildStyle(NotificationCompat.Builder builder) {
        builder.setContentTitle(mTitle).setTicker(buildTitleText()).setContentText(subtitle)
                .setWhen(notificationData.conversations.get(0).timestamp / 1000L);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle(builder);
        Context context = EsApplication.getContext();
        for (ConversationNotificationInfo info : notificationData.conversations) {
            // Only entry 0 of each conversation is shown, so each conversation gives exactly one
            // line whatever its number of entries.
            PendingNotificationBase latest = info.entries.get(0);
            // An invite has inviters for entries rather than messages.
            CharSequence text = latest instanceof NotificationEntry ? ((NotificationEntry) latest).text
                    : context.getString(R.string.realtimechat_invitation_notification_single_content_text_for_message);
            style.addLine(MessageNotifState.buildMessageText(info.name, text, null, 0));
        }
        return style;
    }
}
