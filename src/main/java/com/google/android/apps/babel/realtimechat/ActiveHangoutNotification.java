/*
 * Builds a notification for an ongoing hangout in a single conversation. The constructor fills the
 * base class's fields: a title, text naming who is in the hangout, and an intent that focuses the
 * conversation. buildStyle then turns those fields into an expandable big-text notification.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.ConversationIdSet;

/**
 * Notification of a hangout going on in one conversation, naming who is in it; tapping opens the
 * conversation.
 */
final class ActiveHangoutNotification extends ConversationNotification {
    ActiveHangoutNotification(BabelAccount account, String conversationName, String conversationId,
            int conversationType, String sender, long timestamp) {
        // The base class takes a set of conversation ids, so the single id is wrapped in a set of
        // one.
        super(account, toSet(conversationId), timestamp);
        Context context = EsApplication.getContext();
        mType = 1;
        mTitle = conversationName;
        // Type 1 picks the one-on-one wording and any other type picks the group wording. A null
        // sender falls back to the conversation name, so the text is never built with a null
        // argument.
        contentText = context.getString(conversationType == 1 ? R.string.hangout_notification_content_one_on_one
                : R.string.hangout_notification_content_group, sender == null ? conversationName : sender);
        contentIntent = Intents.createFocusConversationIntent(account, conversationId, conversationType);
        // The opened screen gets this extra, which marks the launch as coming from a hangout
        // notification.
        contentIntent.putExtra("reset_hangout_notifications", true);
        contentIntent.addFlags(603979776);
        loadChatIds(conversationId);
    }

    private static ConversationIdSet toSet(String conversationId) {
        ConversationIdSet set = new ConversationIdSet();
        set.add(conversationId);
        return set;
    }

    @Override
    public final int getNotificationType() {
        return R.drawable.stat_notify_hangout;
    }

    @Override
    protected final NotificationCompat.Style buildStyle(NotificationCompat.Builder builder) {
        // The same text is used for the ticker, the collapsed text and the expanded big text. The
        // timestamp goes to setWhen exactly as the constructor received it.
        builder.setContentTitle(mTitle).setTicker(contentText).setContentText(contentText).setWhen(timestamp);
        return new NotificationCompat.BigTextStyle(builder).bigText(contentText);
    }
}
