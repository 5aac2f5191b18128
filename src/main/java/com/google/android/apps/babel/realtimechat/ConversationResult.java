package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

/**
 * What creating a conversation gave: its id, the account, its type and whether it is a hangout.
 */
public final class ConversationResult {
    public final String mConversationId;
    public final BabelAccount mAccount;
    public final int mConversationType;
    public final boolean mIsHangout;

    public ConversationResult(String conversationId, BabelAccount account, int conversationType, boolean isHangout) {
        mConversationId = conversationId;
        mAccount = account;
        mConversationType = conversationType;
        mIsHangout = isHangout;
    }
}
