/*
 * Marks one message of a conversation as failed in local storage and then notifies the store about
 * it.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.util.BabelLog;

public final class SetMessageFailedOperation extends BaseChatTask {
    private String mConversationId;
    private String mMessageId;

    public SetMessageFailedOperation(BabelAccount babelAccount, String conversationId, String messageId) {
        super(babelAccount);
        this.mConversationId = conversationId;
        this.mMessageId = messageId;
    }

    @Override
    public final void execute() {
        // A new store is built for the account on each run.
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        // prepare is called before any use of the store in this method.
        conversationStore.prepare();
        // The conversation and message ids are logged with verboseForced before the change is
        // made.
        BabelLog.verboseForced("Babel", "SetMessageFailedOperation: " + this.mConversationId + " " + this.mMessageId);
        ContentHelper.markMessageFailed(conversationStore, this.mConversationId, this.mMessageId);
        // The notification is sent only after markMessageFailed has returned, so it follows the
        // stored change.
        conversationStore.notifyMessageFailed(this.mConversationId, this.mMessageId);
    }
}
