package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;

/**
 * Changes the status of the given conversation.
 *
 */
public final class SetConversationStatusTask extends BaseChatTask {
    private String mConversationId;
    private int status;
    private boolean archived;

    
    /**
     * archived and status are passed on unchanged when the task executes.
     */
    public SetConversationStatusTask(BabelAccount account, String conversationId, boolean archived, int status) {
        super(account);
        this.mConversationId = conversationId;
        this.archived = archived;
        this.status = status;
    }

    @Override
    public void execute() {
        // The store is created only for the side effects of its construction.
        new ConversationStore(mAccount);
        // Any requests this produces go into this task's own batch and are sent only when the task
        // is dispatched.
        ContentHelper.setConversationStatus(mConversationId, archived, status, requestQueue);
    }
}
