/*
 * Base for conversation notifications that carry a title, content text, content intent and
 * timestamp, plus a static loader that turns the account's message rows into notification
 * templates. loadNotifications queries the account's messages URI sorted by conversation id and
 * then newest timestamp first, and uses only the first row of each conversation. It skips the
 * conversation of a pending incoming invite or live hangout session. Rows of one kind become
 * separate ActiveHangoutNotifications, and the rest are gathered into a single InboxNotification.
 * Subclass constructors fill contentText, contentIntent and mTitle, and createContentIntent
 * returns whatever they set.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationEventUtil;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.apps.babel.hangout.IncomingInviteSession;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.ConversationIdSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ConversationNotification extends NotificationTemplate {
    protected CharSequence contentText;
    protected Intent contentIntent;
    protected long timestamp;
    protected String mTitle;

    ConversationNotification(final BabelAccount account, final ConversationIdSet set, final long timestamp) {
        super(account, set);
        this.contentText = null;
        this.contentIntent = null;
        // A non-positive timestamp is replaced by the current wall-clock milliseconds, so the 0
        // that loadNotifications passes when no gathered event had a positive time still yields a
        // usable time.
        this.timestamp = ((timestamp <= 0L) ? System.currentTimeMillis() : timestamp);
    }

    @Override
    protected final Intent createContentIntent() {
        // Null unless a subclass constructor assigned it.
        return this.contentIntent;
    }

    @Override
    public final Intent createActionIntent() {
        return Intents.createResetIntent(this.mAccount, 2, this.conversationIds);
    }

    /**
     * Returns null for SMS-only accounts and when no row produces a notification; otherwise the
     * list holds any ActiveHangoutNotifications in row order, followed by at most one
     * InboxNotification.
     */
    public static ArrayList<NotificationTemplate> loadNotifications(final BabelAccount account) {
        ArrayList<NotificationTemplate> list = null;
        if (account.isSmsOnly()) {
            return null;
        }
        String previousConversationId = null;
        ConversationIdSet set = null;
        ArrayList<String> conversationNames = null;
        // The only selection argument is the account's own chat id.
        final String[] array = {
                account.getParticipantId().chatId
        };
        final Uri uri = EsProvider.buildAccountUri(EsProvider.MESSAGES_URI, account);
        // Starts at 1 and is overwritten at every new conversation, including skipped ones, so the
        // InboxNotification receives the type of the last conversation the loop visited.
        int conversationType = 1;
        final Cursor query = AccountDatabase.getContext().getContentResolver().query(uri, NotificationQuery.PROJECTION, NotificationQuery.SELECTION, array, "conversation_id, timestamp DESC");
        try {
            if (query.moveToFirst()) {
                // A pending incoming invite takes priority; the live session is consulted only
                // when there is no invite and hangout features are ready and true.
                String hangoutId = null;
                if (IncomingInviteSession.getInstance() != null) {
                    hangoutId = IncomingInviteSession.getInstance().getHangoutRequest().getConversationId();
                } else {
                    final Boolean featuresIfReady = HangoutFeatures.getFeaturesIfReady();
                    if (featuresIfReady != null && featuresIfReady) {
                        final HangoutSession session = HangoutManager.getInstance().getSession();
                        if (session != null) {
                            hangoutId = session.getHangoutRequest().getConversationId();
                        }
                    }
                }
                long latestTimestamp = 0L;
                // Rows are grouped by conversation, newest first; only the first row of each conversation is used.
                do {
                    final String string = query.getString(8);
                    if (!TextUtils.equals(string, previousConversationId)) {
                        conversationType = query.getInt(11);
                        final Map<String, Object> decodeMap = ConversationEventUtil.decodeMap(query.getString(4));
                        // The column value is divided by 1000 before use, so 1,500,000 becomes
                        // 1,500.
                        final long eventTimestamp = query.getLong(18) / 1000L;
                        boolean containsSelf = false;
                        // A conversation matching the hangout id adds nothing but is still
                        // recorded in previousConversationId, so its later rows are skipped too.
                        if (!TextUtils.equals(string, hangoutId)) {
                            // When the account is not allowed for its domain, rows of this kind
                            // fall through to the inbox branch instead of getting their own
                            // notification.
                            if (query.getInt(5) == 7 && !account.isNotAllowedForDomain()) {
                                final String displayText = getDisplayText(query);
                                final String s = (String) decodeMap.get("sender");
                                if (list == null) {
                                    list = new ArrayList<NotificationTemplate>();
                                }
                                list.add(new ActiveHangoutNotification(account, displayText, string, conversationType, s, eventTimestamp));
                            }
                            else {
                                final List<ParticipantId> participantIds = ConversationEventUtil.getParticipantIds(decodeMap);
                                if (participantIds != null) {
                                    // A conversation whose event lists the account's own
                                    // participant id is left out of the inbox; when the ids are
                                    // null, containsSelf stays false and the conversation is
                                    // included.
                                    containsSelf = participantIds.contains(account.getParticipantId());
                                }
                                if (!containsSelf) {
                                    if (conversationNames == null) {
                                        conversationNames = new ArrayList<String>();
                                    }
                                    // Names and ids are added together, so the name list and the
                                    // set grow in step.
                                    conversationNames.add(getDisplayText(query));
                                    if (set == null) {
                                        set = new ConversationIdSet();
                                    }
                                    set.add(string);
                                    // Keeps the newest event time across the gathered
                                    // conversations: events at 100 and 250 leave 250.
                                    if (eventTimestamp > latestTimestamp) {
                                        latestTimestamp = eventTimestamp;
                                    }
                                }
                            }
                        }
                        previousConversationId = string;
                    }
                } while (query.moveToNext());
                if (set != null && set.size() > 0) {
                    if (list == null) {
                        list = new ArrayList<NotificationTemplate>();
                    }
                    list.add(new InboxNotification(account, set, conversationType, conversationNames, latestTimestamp));
                }
            }
            return list;
        }
        finally {
            // The cursor is closed on every exit from the try, including the early return of the
            // list.
            if (query != null) {
                query.close();
            }
        }
    }
}
