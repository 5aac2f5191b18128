/*
 * Holds the details of a pending conversation notification and counts the other active
 * participants in that conversation. The count comes from a participants query that skips the
 * account's own chat id.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.ParticipantsQuery;
import com.google.android.apps.babel.protocol.ParticipantId;

final class CountActiveParticipantsTask extends PendingNotificationBase {
    boolean isHangout;
    private String conversationId;
    String displayName;
    ParticipantId mInviterId;
    String fallbackName;
    private String inviterName;

    CountActiveParticipantsTask(String conversationName, String detailText,
            ParticipantId inviterId, String inviterDisplayName, int conversationType,
            String conversationIdToCheck) {
        displayName = conversationName;
        fallbackName = detailText;
        mInviterId = inviterId;
        inviterName = inviterDisplayName;
        // isHangout is true only when the conversation type equals 2; any other value leaves it
        // false.
        isHangout = conversationType == 2;
        conversationId = conversationIdToCheck;
    }

    public final int countActiveParticipants(BabelAccount account) {
        // An SMS-only account returns 0 here without running any query.
        if (account.isSmsOnly()) {
            return 0;
        }
        int count = 0;
        final Context context = AccountDatabase.getContext();
        Uri queryUri = EsProvider.buildParticipantsUri(account, conversationId,
                Integer.MAX_VALUE);
        // The selection keeps active rows in this conversation and excludes the account's own chat
        // id. For example, three active participants including the user gives a count of 2.
        Cursor localCursor = context.getContentResolver().query(queryUri,
                ParticipantsQuery.PROJECTION,
                "conversation_id=? AND active=1 AND chat_id!=?",
                new String[] { conversationId, account.getParticipantId().chatId },
                "sequence ASC");
        // When the query returns a null cursor the count stays 0; any cursor that is returned is
        // closed in the finally block.
        if (localCursor != null)
            try {
                count = localCursor.getCount();
            } finally {
                localCursor.close();
            }
        return count;
    }
}
