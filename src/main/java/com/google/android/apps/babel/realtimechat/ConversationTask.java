/*
 * Queues a request for one conversation and event type on the task's request queue when the task
 * runs.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;

public final class ConversationTask extends BaseChatTask {
    private String mConversationId;
    private int mEventType;

    /**
     * Keeps the id and event type as given until execute passes them on; neither is checked here.
     */
    public ConversationTask(final BabelAccount account, final String conversationId,
            final int eventType) {
        super(account);
        this.mConversationId = conversationId;
        this.mEventType = eventType;
    }

    @Override
    public final void execute() {
        final ConversationStore messageStore = new ConversationStore(this.mAccount);
        // Hands the stored id, event type and this task's requestQueue to ContentHelper.
        ContentHelper.queueConversationRequest(this.mConversationId, this.mEventType, this.requestQueue);
    }
}
