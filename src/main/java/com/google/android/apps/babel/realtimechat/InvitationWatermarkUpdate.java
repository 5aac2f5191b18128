/*
 * Carries a last-seen invite timestamp and an invite count, and writes each to the account's
 * settings through EsApplication. It then tells observers that the conversation list changed. A
 * negative value means there is nothing to write, so each field is applied independently. Neither
 * apply method touches the store's transaction, and in the code shown the two methods have the
 * same effect.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerUpdate;

public final class InvitationWatermarkUpdate extends RealTimeChatUpdate {
    /**
     * The count defaults to -1, so the single-argument constructor updates only the timestamp.
     */
    private long inviteCount = -1;
    private long latestReadTimestamp;

    public InvitationWatermarkUpdate(ServerUpdate.InvitationWatermarkNotification invitationWatermarkNotification) {
        this.latestReadTimestamp = invitationWatermarkNotification.latestReadTimestamp;
        this.inviteCount = invitationWatermarkNotification.inviteCount;
    }

    public InvitationWatermarkUpdate(long latestReadTimestamp, long inviteCount) {
        this.latestReadTimestamp = latestReadTimestamp;
        this.inviteCount = inviteCount;
    }

    public InvitationWatermarkUpdate(long latestReadTimestamp) {
        this.latestReadTimestamp = latestReadTimestamp;
    }

    public final void applyWatermarks(ConversationStore conversationStore) {
        // The check is >= 0, so zero is written and only negative values are skipped. For example,
        // an invite count of 0 is stored, while -1 leaves the setting unchanged.
        if (this.latestReadTimestamp >= 0) {
            EsApplication.setLastInviteSeenTimestamp(conversationStore.getAccount(), this.latestReadTimestamp);
        }
        if (this.inviteCount >= 0) {
            EsApplication.setInviteCount(conversationStore.getAccount(), this.inviteCount);
        }
        ContentHelper.notifyConversationsChanged(conversationStore);
    }

    /**
     * This writes the same settings and sends the same notification as applyWatermarks, reading
     * the account once into a local variable.
     */
    public final void applyWatermarksWithoutCommit(ConversationStore conversationStore) {
        BabelAccount account = conversationStore.getAccount();
        if (this.latestReadTimestamp >= 0) {
            EsApplication.setLastInviteSeenTimestamp(account, this.latestReadTimestamp);
        }
        if (this.inviteCount >= 0) {
            EsApplication.setInviteCount(account, this.inviteCount);
        }
        ContentHelper.notifyConversationsChanged(conversationStore);
    }
}
