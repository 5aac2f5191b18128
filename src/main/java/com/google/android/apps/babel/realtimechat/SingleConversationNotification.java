/*
 * Builds the chat notification for one conversation. The constructor picks the title, subtitle and
 * tap intent from the first conversation's data, and buildStyle then chooses a big picture, big
 * text or inbox style from what the constructor set.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;

/**
 * Chat notification for new messages in one conversation: the message itself when there is one
 * (its picture when it has one), else the count and a line per message.
 */
final class SingleConversationNotification extends ConversationNotificationFinder {
    private final ConversationNotificationInfo mInfo;

    SingleConversationNotification(BabelAccount account, ConversationNotificationData data) {
        super(account, data);
        // Only the first conversation is used; an empty list throws here.
        mInfo = data.conversations.get(0);
        Context context = EsApplication.getContext();
        contentIntent = Intents.createFocusConversationIntent(account, mInfo.mConversationId, mInfo.mConversationType);
        contentIntent.putExtra("reset_chat_notifications", true);
        contentIntent.addFlags(67108864);
        mTitle = mInfo.name;
        // With one event the subtitle is that message's text; with more it is the resource text
        // filled with the count, so 3 events give that string with 3 in it.
        if (mInfo.eventCount == 1) {
            NotificationEntry entry = (NotificationEntry) mInfo.entries.get(0);
            subtitle = entry.text;
            // A picture (1) or a location map (4) is shown big; the template title is its URL.
            if (entry.tickerText != null && (entry.messageCount == 1 || entry.messageCount == 4)) {
                chatId = entry.tickerText;
                messageCount = entry.messageCount;
            }
        } else {
            subtitle = context.getString(R.string.realtimechat_notification_new_messages, mInfo.eventCount);
        }
        loadChatIds(mInfo.mConversationId);
    }

    @Override
    protected final NotificationCompat.Style buildStyle(NotificationCompat.Builder builder) {
        builder.setContentTitle(mTitle).setTicker(buildTitleText()).setContentText(subtitle)
                .setWhen(mInfo.timestamp / 1000L);
        // chatId, which the constructor sets for a single picture or map message, is checked
        // first, so such a message gets the big picture style even though it is also a single
        // event.
        if (chatId != null) {
            return new NotificationCompat.BigPictureStyle(builder);
        }
        if (mInfo.eventCount == 1) {
            return new NotificationCompat.BigTextStyle(builder).bigText(subtitle);
        }
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle(builder);
        // With several events, each entry becomes one inbox line built from its sender name and
        // text.
        for (PendingNotificationBase base : mInfo.entries) {
            NotificationEntry entry = (NotificationEntry) base;
            style.addLine(MessageNotifState.buildMessageText(entry.senderName, entry.text, null, 0));
        }
        return style;
    }
}
