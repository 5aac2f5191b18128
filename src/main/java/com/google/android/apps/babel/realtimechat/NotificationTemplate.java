/*
 * Base for account-scoped chat notifications. Subclasses supply the style, the content and action
 * intents, and the notification type. The defaults give no title, zero flags, a non-sticky
 * notification and priority 2. Shared helpers query the participants provider for a conversation's
 * other active members, either collecting their chat ids or only counting them, and pick display
 * text from a cursor row. The builder, style, notification id and avatarLoaded are public state
 * set outside this class.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.ParticipantListQuery;
import com.google.android.apps.babel.util.ConversationIdSet;

import java.util.ArrayList;

public abstract class NotificationTemplate
{
    /**
     * AvatarTimeoutTask reads this flag to decide whether a timed-out notification still has to be
     * sent without an avatar.
     */
    public boolean avatarLoaded;
    public BabelAccount mAccount;
    public NotificationCompat.Builder builder;
    /**
     * Stays null until loadChatIds finds a non-null value, so readers must handle null as well as
     * a filled list.
     */
    public ArrayList<String> chatIds;
    public ConversationIdSet conversationIds;
    /**
     * Set once in the static initializer and shared by all templates.
     */
    static String defaultTimestamp;
    public int mType;
    public int notificationId;
    public NotificationCompat.Style style;

    static
    {
        NotificationTemplate.defaultTimestamp = "1355097600000000";
    }

    NotificationTemplate(BabelAccount account, ConversationIdSet ids)
    {
        this.chatIds = null;
        this.mAccount = account;
        this.conversationIds = ids;
    }

    protected abstract NotificationCompat.Style buildStyle(NotificationCompat.Builder builder);

    public abstract Intent createActionIntent();

    protected abstract Intent createContentIntent();

    protected String getTitle()
    {
        return null;
    }

    protected int getNotificationFlags()
    {
        return 0;
    }

    public abstract int getNotificationType();

    public boolean isSticky()
    {
        return false;
    }

    public int getPriority()
    {
        return 2;
    }

    // Collects the non-null values of column 6 for the other active participants of the conversation.
    protected final void loadChatIds(String approxConversationId)
    {
        Uri uri = EsProvider.buildParticipantsUri(this.mAccount, approxConversationId, 4);
        ContentResolver contentResolver = AccountDatabase.getContext().getContentResolver();
        String[] projection = ParticipantListQuery.PROJECTION;
        // The selection drops the row whose chat_id equals the account's own chat id, so the user
        // is never collected. Rows come back in ascending sequence order.
        String[] strArray = new String[] { approxConversationId, this.mAccount.getParticipantId().chatId };
        Cursor query = contentResolver.query(uri, projection, "conversation_id=? AND active=1 AND chat_id!=?", strArray, "sequence ASC");
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        String string = query.getString(6);
                        if (string != null) {
                            // The list is created on the first non-null value and sized to the
                            // cursor's full row count. A later call appends to the existing list
                            // instead of replacing it.
                            if (this.chatIds == null) {
                                this.chatIds = new ArrayList<String>(query.getCount());
                            }
                            this.chatIds.add(string);
                        }
                    } while (query.moveToNext());
                }
            } finally {
                // The cursor is closed even if reading throws. A null cursor skips all of this and
                // leaves chatIds unchanged.
                query.close();
            }
        }
    }

    /**
     * Counts the conversation's other active participants, leaving out the account's own chat id,
     * and returns 0 when the query gives no cursor. Unlike loadChatIds, it builds the URI with 0
     * instead of 4 and counts rows without reading any column. For example, three active members
     * including the user give 2.
     */
    public static int countConversations(BabelAccount account, String conversationId)
    {
        Uri uri = EsProvider.buildParticipantsUri(account, conversationId, 0);
        ContentResolver contentResolver = AccountDatabase.getContext().getContentResolver();
        String[] projection = ParticipantListQuery.PROJECTION;
        String[] strArray = new String[] { conversationId, account.getParticipantId().chatId };
        Cursor query = contentResolver.query(uri, projection, "conversation_id=? AND active=1 AND chat_id!=?", strArray, "sequence ASC");
        int count = 0;
        if (query != null) {
            try {
                count = query.getCount();
            } finally {
                query.close();
            }
        }
        return count;
    }

    /**
     * Returns column 9 unless it is null or empty. Otherwise it returns column 10 as is, which may
     * be null. The cursor must already be positioned on a row.
     */
    protected static String getDisplayText(Cursor cursor)
    {
        String string = cursor.getString(9);
        return !TextUtils.isEmpty(string) ? string : cursor.getString(10);
    }
}
