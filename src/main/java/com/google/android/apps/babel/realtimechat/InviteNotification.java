/*
 * Builds the text, tap action and style of a notification for pending invitations, reading only
 * the first conversation in the notification data. The constructor picks one of two layouts from
 * that conversation's eventCount. With one invite, the tap opens that invite directly and the
 * title is the inviter's display name. With more than one, the tap opens a general display intent
 * and the text summarises all entries. buildStyle is called later with a builder and adds a
 * big-text or inbox style on top of the title and subtitle set here.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;

public final class InviteNotification extends ConversationNotificationFinder
{
  public InviteNotification(BabelAccount paramBabelAccount, ConversationNotificationData paramConversationNotificationData)
  {
    super(paramBabelAccount, paramConversationNotificationData);

    // Only the first conversation is used, and its first entry supplies the inviter id and display
    // name for the single-invite case.
    ConversationNotificationInfo localConversationNotificationInfo = paramConversationNotificationData.conversations.get(0);
    CountActiveParticipantsTask localNoticeParticipant = (CountActiveParticipantsTask)localConversationNotificationInfo.entries.get(0);
    Context localContext = EsApplication.getContext();
    if (localConversationNotificationInfo.eventCount == 1) {
      loadChatIds(localConversationNotificationInfo.mConversationId);

      this.contentIntent = Intents.createInviteIntent(this.mAccount,
              localConversationNotificationInfo.mConversationId,
              localNoticeParticipant.mInviterId,
              localConversationNotificationInfo.mConversationType,
              localConversationNotificationInfo.timestamp);
      this.contentIntent.addFlags(67108864);
      this.mTitle = localNoticeParticipant.displayName;
      if (localConversationNotificationInfo.isHangout)
        this.subtitle = localContext.getResources().getQuantityString(2131820555,
                localConversationNotificationInfo.activeCount,
                Integer.valueOf(localConversationNotificationInfo.activeCount));
      else
        this.subtitle = localContext.getString(R.string.realtimechat_invitation_notification_single_content_text_for_message);
    }
    else
    {
      this.contentIntent = Intents.createSigningInDisplayIntent(this.mAccount);
      // Sets reset_chat_notifications to true on the intent; unlike the single-invite branch, this
      // intent carries no conversation id.
      this.contentIntent.putExtra("reset_chat_notifications", true);
      this.contentIntent.addFlags(335544320);
      this.mTitle = localContext.getString(R.string.realtimechat_invitation_notification_multiple_invites_title,
              Integer.valueOf(localConversationNotificationInfo.eventCount));
      // Exactly two invites name both inviters by display name. Three or more list the
      // fallbackName of every entry joined by commas, so entries A, B and C give "A, B, C".
      if (localConversationNotificationInfo.eventCount == 2) {
        CountActiveParticipantsTask localNoticeParticipant2 =
                (CountActiveParticipantsTask)localConversationNotificationInfo.entries.get(1);
        this.subtitle = localContext.getString(R.string.realtimechat_invitation_notification_two_invites_content,
                localNoticeParticipant.displayName, localNoticeParticipant2.displayName);
      } else {
        StringBuilder localStringBuilder = new StringBuilder(localNoticeParticipant.fallbackName);
        for (int i = 1; i < localConversationNotificationInfo.entries.size(); i++) {
          localStringBuilder.append(", ");
          localStringBuilder.append(((CountActiveParticipantsTask)localConversationNotificationInfo.entries.get(i)).fallbackName);
        }
        this.subtitle = localStringBuilder.toString();
      }
      // Set only in the multi-invite branch; the single-invite branch leaves hideSubtitle
      // unchanged.
      this.hideSubtitle = true;
    }
  }

  @Override
  protected final NotificationCompat.Style buildStyle(NotificationCompat.Builder paramBuilder)
  {
    // Title, ticker and content text come from fields filled in by the constructor, so this must
    // run after construction.
    paramBuilder.setContentTitle(this.mTitle).setTicker(buildTitleText()).setContentText(this.subtitle);

    NotificationCompat.Style localStyle = null;
    ConversationNotificationInfo notificationInfo = this.notificationData.conversations.get(0);

    // Uses the same eventCount test as the constructor, so a single invite gets its subtitle as
    // expanded text and several invites get one inbox line per entry.
    if (notificationInfo.eventCount == 1) {
      localStyle = new NotificationCompat.BigTextStyle(paramBuilder).bigText(this.subtitle);
    } else {
      NotificationCompat.InboxStyle localInboxStyle = new NotificationCompat.InboxStyle(paramBuilder);
      Context localContext = EsApplication.getContext();
      for (int i = 0; i < notificationInfo.entries.size(); i++) {
        CountActiveParticipantsTask localNoticeParticipant = (CountActiveParticipantsTask)notificationInfo.entries.get(i);
        String quantityString;
        // Hangout entries show an active-participant count computed at this point for this
        // account; other entries use a fixed one-to-one string.
        if (localNoticeParticipant.isHangout) {
          int activeCount = localNoticeParticipant.countActiveParticipants(this.mAccount);
          quantityString = localContext.getResources().getQuantityString(2131820555,
                  activeCount, Integer.valueOf(activeCount));
        } else {
          quantityString = localContext.getString(R.string.notification_one_to_one_hangout);
        }
        localInboxStyle.addLine(MessageNotifState.buildMessageText(localNoticeParticipant.displayName,
                quantityString, null, 0));
      }
      localStyle = localInboxStyle;
    }

    // The stored timestamp is divided by 1000 before it is passed to setWhen, so 5000000 becomes
    // 5000.
    paramBuilder.setWhen(notificationInfo.timestamp / 1000L);
    return localStyle;
  }
}
