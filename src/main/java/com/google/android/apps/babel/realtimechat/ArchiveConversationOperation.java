/*
 * Archives one conversation by handing its id and the task's request queue to
 * ContentHelper.archiveConversation; the constructor only records the id, and all work happens
 * when the task's execute method runs.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;

public final class ArchiveConversationOperation extends BaseChatTask {
    private String mConversationId;

    public ArchiveConversationOperation(BabelAccount babelAccount, String conversationId) {
        super(babelAccount);
        this.mConversationId = conversationId;
    }

    @Override
    public final void execute() {
        new ConversationStore(this.mAccount);
        ContentHelper.archiveConversation(this.requestQueue, this.mConversationId);
    }
}
