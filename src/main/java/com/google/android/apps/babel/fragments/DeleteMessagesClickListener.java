/*
 * Click listener that deletes a fixed set of message ids from the current conversation and then
 * closes the action mode.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

final class DeleteMessagesClickListener implements View.OnClickListener {
    private ConversationFragment fragment;
    private Long[] messageIds;

    DeleteMessagesClickListener(ConversationFragment conversationFragment,
            Long[] lArr) {
        fragment = conversationFragment;
        messageIds = lArr;
    }

    @Override
    public final void onClick(View view) {
        // The ids are fixed at construction. The conversation id is read from the fragment at
        // click time.
        RealTimeChatService.deleteMessages(fragment.mAccount, messageIds, fragment.mConversationId);
        // The action mode is closed right after the delete request is sent.
        fragment.finishActionMode();
    }
}
