/*
 * Builds the summary notification for the conversations gathered by
 * ConversationNotification.loadNotifications. With one conversation, the title is that
 * conversation's name and the intent opens that conversation. With several, it shows a count title
 * and a joined name list, and the intent is a signing-in intent. buildStyle later renders the same
 * title, text and names in an inbox-style layout.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;

public final class InboxNotification extends ConversationNotification {
    private ArrayList<String> conversationNames;
    private Context context;

    InboxNotification(final BabelAccount account, final ConversationIdSet set, final int conversationType, final ArrayList<String> conversationNames, final long timestamp) {
        super(account, set, timestamp);
        this.context = EsApplication.getContext();
        this.mType = 2;
        final String string = this.context.getString(R.string.enumeration_comma);
        // An empty name list fails here, before any field depends on it.
        Preconditions.checkArgument(conversationNames.size() > 0);
        if (conversationNames.size() == 1) {
            this.mTitle = conversationNames.get(0);
            // Only the single-conversation case reads the set, taking its first id for the focus
            // intent and loadChatIds.
            final String first = set.getFirst();
            this.contentText = this.context.getString(R.string.hangout_notification_one_missed_hangout);
            this.contentIntent = Intents.createFocusConversationIntent(this.mAccount, first, conversationType);
            this.loadChatIds(first);
        }
        else {
            this.mTitle = this.context.getString(R.string.hangout_notification_some_missed_hangouts, new Object[] {
                    conversationNames.size()
            });
            final StringBuilder sb = new StringBuilder();
            for (final String s : conversationNames) {
                // The separator goes before every name but the first, so names Ann and Bo give
                // Ann, then the enumeration_comma string, then Bo.
                if (sb.length() > 0) {
                    sb.append(string);
                }
                sb.append(s);
            }
            this.contentText = sb;
            this.contentIntent = Intents.createSigningInIntent(this.mAccount);
        }
        // Both branches assign contentIntent, so this extra and the flags apply in either case.
        this.contentIntent.putExtra("reset_hangout_notifications", true);
        this.contentIntent.addFlags(603979776);
        this.conversationNames = conversationNames;
    }

    @Override
    public final int getNotificationType() {
        return 2130838952;
    }

    @Override
    protected final NotificationCompat.Style buildStyle(final NotificationCompat.Builder ticker) {
        ticker.setContentTitle(this.mTitle).setTicker(this.contentText).setContentText(this.contentText).setWhen(this.timestamp);
        final NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle(ticker);
        // With more than one account, the summary shows this account's name; otherwise it is a
        // single space.
        if (AccountsUtil.getAccountCount() > 1) {
            style.setSummaryText(this.mAccount.getName());
        }
        else {
            style.setSummaryText(" ");
        }
        // One conversation shows its content text as the only line; several show one line per
        // name.
        if (this.conversationNames.size() == 1) {
            style.addLine(this.contentText);
        }
        else {
            final Iterator<String> iterator = this.conversationNames.iterator();
            while (iterator.hasNext()) {
                style.addLine(iterator.next());
            }
        }
        return style;
    }
}
