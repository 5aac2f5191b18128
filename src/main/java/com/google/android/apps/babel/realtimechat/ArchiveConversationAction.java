/*
 * Archives one conversation for an account and then refreshes message notification state. execute
 * builds a new ConversationStore and hands it the stored conversation id and the task's request
 * queue, then sends the notification update.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;

public final class ArchiveConversationAction extends BaseChatTask
{
    private String mConversationId;

    public ArchiveConversationAction(BabelAccount account, String conversationId)
    {
        super(account);
        this.mConversationId = conversationId;
    }

    @Override
    public final void execute()
    {
        ContentHelper.archiveConversation(new ConversationStore(mAccount), this.mConversationId, this.requestQueue);
        // Runs only after the archive call returns. It passes the lateness of the same request
        // queue that the archive step was given, and a fixed false.
        MessageNotifState.notifyStateChange(mAccount, this.requestQueue.getLateness(), false);
    }
}
