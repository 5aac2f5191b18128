/*
 * Builds the chat notification for an account by reading pending invites and unread messages
 * through the content provider, then picks the notification class to show. createNotification
 * calls loadNotifications, which fills a newest-first list of ConversationNotificationInfo and a
 * running total of events. The list holds at most one info for all invites, then one info per
 * conversation with messages. A null result or an empty list means no notification. The chosen
 * subclass gets the data, and toConversationIdSet turns its conversation ids into the template's
 * id set. The protected title, subtitle and intent fields start null here, and buildTitleText and
 * createContentIntent read them back.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import android.util.Log;
import com.android.mms.mmslib.MmsContentTypes;
import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationEventUtil;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.sms.MediaInfo;
import com.google.android.apps.babel.sms.SmsUtils;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ConversationNotificationFinder extends NotificationTemplate {
    protected String overrideTitle; // Overrides mTitle
    protected CharSequence overrideSubtitle; // Overrides subtitle
    /**
     * When true and overrideSubtitle is null, buildTitleText drops the subtitle.
     */
    protected boolean hideSubtitle;
    protected String mTitle;
    protected CharSequence subtitle;
    protected Intent contentIntent;
    protected String chatId;
    /**
     * Returned as-is by getNotificationFlags, and starts at 0.
     */
    protected int messageCount;
    /**
     * The loaded data given at construction. isSticky reads its first conversation.
     */
    ConversationNotificationData notificationData;

    ConversationNotificationFinder(BabelAccount account, ConversationNotificationData data) {
        // The id set is null when data holds no conversations, and createActionIntent passes it on
        // unchanged.
        super(account, toConversationIdSet(data));
        overrideTitle = null;
        overrideSubtitle = null;
        mTitle = null;
        subtitle = null;
        contentIntent = null;
        chatId = null;
        messageCount = 0;
        this.notificationData = data;
        mType = 0;
    }

    @Override
    protected final java.lang.String getTitle() {
        return chatId;
    }

    @Override
    protected final int getNotificationFlags() {
        return messageCount;
    }

    @Override
    public final int getNotificationType() {
        return 2130838949;
    }

    /**
     * Collects the id of each conversation in data. It gives null rather than an empty set when
     * data, its list, or the list's contents are absent.
     */
    private static ConversationIdSet toConversationIdSet(ConversationNotificationData data) {
        ConversationIdSet set = null;
        if (data != null && data.conversations != null && data.conversations.size() > 0) {
            set = new ConversationIdSet();
            for (ConversationNotificationInfo conversation : data.conversations) {
                set.add(conversation.mConversationId);
            }
        }
        return set;
    }

    @Override
    public final int getPriority() {
        // Ranks this notification one step above the base template's priority.
        return super.getPriority() + 1;
    }

    @Override
    public final Intent createActionIntent() {
        return Intents.createResetIntent(mAccount, 1, conversationIds);
    }

    /**
     * Runs two queries in order under the account's URIs: first conversations with pending
     * invites, then messages. The invite pass can create one info that holds every invite. The
     * message pass adds one info per conversation and inserts it by timestamp, so the list stays
     * newest first across both passes. totalCount starts from the invite event count and grows by
     * one for each accepted message row. The method returns null only when neither pass made an
     * info.
     */
    private static ConversationNotificationData loadNotifications(BabelAccount babelAccount) {
        ConversationNotificationInfo inviteNotification = null;
        Cursor cursor = null;
        List<ConversationNotificationInfo> notifications;
        int totalCount;
        try {
            // SMS-only accounts skip the invite query, so only message notifications can appear
            // for them.
            if (babelAccount.isSmsOnly()) {
                cursor = null;
            } else {
                // The selection drops invites sent by this account itself and keeps only rows past
                // the chat watermark that still await the user's answer (status 1), newest first.
                String[] selectionArgs = {babelAccount.getParticipantId().chatId, "1"};
                Uri uri = EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, babelAccount);
                cursor = AccountDatabase.getContext().getContentResolver()
                        .query(uri, ConversationColumns.PROJECTION,
                        "inviter_chat_id!=? AND notification_level!=10 AND is_pending_leave!=1 AND sort_timestamp>chat_watermark AND inviter_first_name IS NOT NULL"
                        + " AND status=?", selectionArgs, "sort_timestamp DESC");
            }
            if (cursor != null && cursor.moveToFirst()) {
                int inviteCount = 0;
                do {
                    // The SQL already requires a first name. The full name is checked here as
                    // well, and a row that fails either check is not counted.
                    String inviterFullName = cursor.getString(8);
                    String inviterFirstName = cursor.getString(7);
                    if (inviterFullName != null && inviterFirstName != null) {
                        inviteCount++;
                        // Only the first seven invites are shown as entries
                        if (inviteCount <= 7) {
                            ParticipantId inviterId = new ParticipantId(cursor.getString(5), cursor.getString(6));
                            CountActiveParticipantsTask invite = new CountActiveParticipantsTask(inviterFullName,
                                    inviterFirstName, inviterId, cursor.getString(2), cursor.getInt(1),
                                    cursor.getString(0));
                            // The first counted row, which is the newest by sort order, defines
                            // the single invite info. Later invites only add entries to it.
                            if (inviteNotification == null) {
                                String invitees = cursor.getString(2);
                                String conversationName = cursor.getString(3);
                                if (TextUtils.isEmpty(conversationName)) {
                                    conversationName = invitees;
                                }
                                // Counts the invitees after the first in the comma-separated list.
                                // For example, "a,b,c" gives 3 - 1 = 2.
                                int otherInviteeCount = invitees.split(",").length - 1;
                                inviteNotification = new ConversationNotificationInfo(cursor.getString(0), cursor.getInt(1),
                                        conversationName, cursor.getLong(4), true, otherInviteeCount, false);
                            }
                            inviteNotification.entries.add(invite);
                        }
                    }
                } while (cursor.moveToNext());
                // The stored invite count can be larger than the number of rows read. For example,
                // 3 qualifying rows and a stored count of 5 give an event count of 5.
                int count = Math.max(inviteCount, (int) EsApplication.getInviteCount(babelAccount));
                if (inviteNotification != null) {
                    // This holds because a non-null info means at least one row was counted.
                    Preconditions.checkState(count > 0);
                    inviteNotification.eventCount = count;
                    notifications = new ArrayList<>();
                    notifications.add(inviteNotification);
                    totalCount = inviteNotification.eventCount;
                } else {
                    totalCount = 0;
                    notifications = null;
                }
            } else {
                notifications = null;
                inviteNotification = null;
                totalCount = 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Cursor messageCursor = null;
        try {
            String[] selectionArgs = {babelAccount.getParticipantId().chatId, "1"};
            Uri uri = EsProvider.buildAccountUri(EsProvider.MESSAGES_URI, babelAccount);
            // Sorting by conversation id first keeps each conversation's rows together, newest
            // first. A change of id therefore marks a new conversation, and that conversation's
            // first row carries its newest timestamp.
            messageCursor = AccountDatabase.getContext().getContentResolver()
                    .query(uri, MessageColumns.PROJECTION, MessageColumns.SELECTION, selectionArgs,
                    "conversation_id, timestamp DESC");
            if (messageCursor != null && messageCursor.moveToFirst()) {
                ConversationNotificationInfo current = null;
                do {
                    String authorFullName = messageCursor.getString(1);
                    String authorFirstName = messageCursor.getString(0);
                    int eventType = messageCursor.getInt(5);
                    int messageState = messageCursor.getInt(22);
                    String rawText = messageCursor.getString(4);
                    Spanned text;
                    if (rawText != null) {
                        // Event types 1 and 2 keep their stored text. Any other type stores an
                        // encoded map, which getEventText turns into display text that may come
                        // back null.
                        switch (eventType) {
                            case 1:
                            case 2:
                                break;
                            default:
                                rawText = ConversationEventUtil.getEventText(eventType, babelAccount, 4,
                                        ConversationEventUtil.decodeMap(rawText));
                                break;
                        }
                        if (rawText != null) {
                            text = Html.fromHtml(rawText);
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                    String groupConversationName = getDisplayText(messageCursor);
                    // Message state 4 marks a sticky row.
                    boolean isSticky = messageState == 4;
                    // && binds tighter than ||, so a sticky row is accepted even when the names,
                    // the text or the conversation name are null.
                    if (authorFullName != null && authorFirstName != null && text != null
                            && groupConversationName != null || isSticky) {
                        String conversationId = messageCursor.getString(8);
                        if (current == null || !TextUtils.equals(conversationId, current.mConversationId)) {
                            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                                BabelLog.debug("Babel", "[Notifications] conversationId: "
                                        + (current == null ? "null" : current.mConversationId) + " newConvId: "
                                        + conversationId);
                            }
                            // Only sticky conversations look up a participant count. All others
                            // record 0.
                            int participantCount = isSticky
                                    ? NotificationTemplate.countConversations(babelAccount, conversationId) : 0;
                            current = new ConversationNotificationInfo(conversationId, messageCursor.getInt(11),
                                    groupConversationName, messageCursor.getLong(18), false, participantCount, isSticky);
                            if (notifications == null) {
                                notifications = new ArrayList<>();
                            }
                            // Keep the list ordered from newest to oldest
                            int index;
                            // The scan stops at the first info that is not newer than current, so
                            // on a tie the new info goes first. For example, timestamps [50, 30]
                            // and a new 40 give index 1 and the list [50, 40, 30].
                            for (index = 0; index < notifications.size()
                                    && current.timestamp < notifications.get(index).timestamp; index++) {
                            }
                            if (index < notifications.size()) {
                                notifications.add(index, current);
                            } else {
                                notifications.add(current);
                            }
                        }
                        // Entries stop at seven per conversation, but totalCount and eventCount
                        // below still count every accepted row. For example, ten rows give seven
                        // entries and an event count of 10.
                        if (current.eventCount < 7) {
                            // Attachment fallback order: column 6, then column 7, then
                            // DefaultRingtone.getThumbnailKey of column 23.
                            String attachmentUri = messageCursor.getString(6);
                            if (attachmentUri == null) {
                                attachmentUri = messageCursor.getString(7);
                                if (attachmentUri == null) {
                                    attachmentUri = DefaultRingtone.getThumbnailKey(messageCursor.getString(23));
                                }
                            }
                            String contentType = messageCursor.getString(21);
                            // Type 4 is chosen for image content whose column 23 is non-empty.
                            // Otherwise the code comes from getContentTypeCode.
                            int mediaType = MmsContentTypes.isImageType(contentType) && !TextUtils.isEmpty(messageCursor.getString(23))
                                    ? 4 : getContentTypeCode(contentType);
                            // A multipart value is replaced by the first part passing isImageType. If no
                            // part passes, the attachment is dropped and mediaType becomes 0.
                            if (attachmentUri != null && attachmentUri.contains(SmsUtils.MEDIA_PART_DELIMITER)) {
                                MediaInfo imagePart = findFirstImagePart(attachmentUri);
                                if (imagePart != null) {
                                    attachmentUri = imagePart.url;
                                    mediaType = getContentTypeCode(imagePart.mContentType);
                                } else {
                                    attachmentUri = null;
                                    mediaType = 0;
                                }
                            }
                            // When the info's isGroup and isSticky are both set, the second entry
                            // field becomes the author's first name, or else the full name.
                            // Otherwise a missing full name falls back to the conversation name,
                            // and a present first name replaces the conversation name. These
                            // fallbacks only matter for sticky rows, since non-sticky rows already
                            // passed the null checks.
                            if (current.isGroup && current.isSticky) {
                                if (authorFirstName == null) {
                                    groupConversationName = authorFullName;
                                } else {
                                    groupConversationName = authorFirstName;
                                }
                            } else {
                                if (authorFullName == null) {
                                    authorFullName = groupConversationName;
                                }
                                if (authorFirstName != null) {
                                    groupConversationName = authorFirstName;
                                }
                            }
                            current.entries.add(new NotificationEntry(authorFullName, groupConversationName, eventType,
                                    text, attachmentUri, mediaType));
                        }
                        totalCount++;
                        current.eventCount++;
                    } else {
                        // Rows that fail the check are logged and left out of every count.
                        BabelLog.debug("Babel", "Skipping notification because"
                                + (authorFullName == null ? " null authorFullName " : "")
                                + (authorFirstName == null ? " null authorFirstName " : "")
                                + (text == null ? " null text " : "")
                                + (groupConversationName == null ? " null groupConversationName " : ""));
                    }
                } while (messageCursor.moveToNext());
            }
        } finally {
            if (messageCursor != null) {
                messageCursor.close();
            }
        }
        // totalCount is the invite event count plus every accepted message row.
        return notifications == null ? null : new ConversationNotificationData(totalCount, notifications);
    }

    /**
     * Picks the subclass. More than one conversation gives the group form. A single conversation
     * whose first entry is an invite gives the invite form, and any other single conversation
     * gives the single-conversation form. entries.get(0) cannot fail, because every info made by
     * loadNotifications receives an entry when it is created.
     */
    public static NotificationTemplate createNotification(BabelAccount babelAccount) {
        ConversationNotificationData data = loadNotifications(babelAccount);
        if (data == null || data.conversations.size() == 0) {
            return null;
        }
        if (data.conversations.size() > 1)
            return new ConversationGroupNotification(babelAccount, data);
        else if (data.conversations.get(0).entries.get(0) instanceof CountActiveParticipantsTask)
            return new InviteNotification(babelAccount, data);
        else return new SingleConversationNotification(babelAccount, data);
    }

    @Override
    public final boolean isSticky() {
        boolean flag = false;
        if (notificationData.conversations.size() > 0) {
            flag = notificationData.conversations.get(0).isSticky;
        }
        return flag;
    }

    /**
     * The title is overrideTitle, else mTitle. The subtitle is overrideSubtitle when set, even if
     * hideSubtitle is true; otherwise it is null when hidden, else subtitle.
     */
    protected final CharSequence buildTitleText() {
        String s;
        if (overrideTitle != null) {
            s = overrideTitle;
        } else {
            s = mTitle;
        }
        CharSequence charsequence = subtitle;
        if (overrideSubtitle != null) {
            charsequence = overrideSubtitle;
        } else if (hideSubtitle) {
            charsequence = null;
        }
        return MessageNotifState.buildHeaderText(s, charsequence);
    }

    @Override
    protected final Intent createContentIntent() {
        return contentIntent;
    }

    /**
     * Checks run in order isImageType, isAudioType, isVideoType, so the first match wins; no match gives 0.
     */
    private static int getContentTypeCode(String s) {
        if (MmsContentTypes.isImageType(s))
            return 1;
        if (MmsContentTypes.isAudioType(s))
            return 2;
        return !MmsContentTypes.isVideoType(s) ? 0 : 3;
    }

    /**
     * Returns the first parsed part whose type passes isImageType, or null when none does.
     */
    private static MediaInfo findFirstImagePart(String s) {
        Iterator<MediaInfo> iterator = SmsUtils.parseMediaParts(s).iterator();
        while (iterator.hasNext()) {
            MediaInfo mediainfo = iterator.next();
            if (MmsContentTypes.isImageType(mediainfo.mContentType))
                return mediainfo;
        }
        return null;
    }
}
