/*
 * Marks a conversation as read through a newly created ConversationStore. The store is passed the
 * task's request queue for any requests it makes.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;

public final class SetConversationReadAction extends BaseChatTask
{
    private String mConversationId;

    public SetConversationReadAction(BabelAccount account, String conversationId)
    {
        super(account);
        this.mConversationId = conversationId;
    }

    @Override
    public final void execute()
    {
        ConversationStore conversationStore = new ConversationStore(mAccount);
        // initialize runs before setConversationRead, the same order loadAudience uses.
        // ArchiveConversationAction hands its store over without this call.
        conversationStore.initialize();
        conversationStore.setConversationRead(this.mConversationId, this.requestQueue);
    }
}
