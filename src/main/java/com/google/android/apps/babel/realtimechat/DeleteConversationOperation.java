/*
 * Deletes one conversation by passing a new ConversationStore for the task's account, the
 * conversation id and the request queue to ContentHelper.deleteConversation.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;

public final class DeleteConversationOperation extends BaseChatTask {
    private String mConversationId;

    public DeleteConversationOperation(BabelAccount babelAccount, String conversationId) {
        super(babelAccount);
        this.mConversationId = conversationId;
    }

    @Override
    public final void execute() {
        ContentHelper.deleteConversation(new ConversationStore(this.mAccount), this.mConversationId, this.requestQueue);
    }
}
