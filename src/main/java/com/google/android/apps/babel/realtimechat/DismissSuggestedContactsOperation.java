/*
 * Dismisses a suggested contact identified by gaia id. The store removes it inside a transaction,
 * and observers are notified. The matching server request is queued only after the local change
 * has been committed and announced.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ServerRequest;

public final class DismissSuggestedContactsOperation extends BaseChatTask {
    private final String mGaiaId;

    public DismissSuggestedContactsOperation(BabelAccount babelAccount, String gaiaId) {
        super(babelAccount);
        this.mGaiaId = gaiaId;
    }

    @Override
    public final void execute() {
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        conversationStore.beginTransaction();
        try {
            conversationStore.dismissSuggestedContact(this.mGaiaId);
            conversationStore.setTransactionSuccessful();
        } finally {
            conversationStore.endTransaction();
        }
        ContentHelper.notifyConversationsChanged(conversationStore);
        // The request is queued once the local transaction has ended, and it uses the same gaia id
        // as the local dismissal.
        ServerRequest.DismissSuggestedContactsRequest dismissSuggestedContactsRequest = new ServerRequest.DismissSuggestedContactsRequest(this.mGaiaId);
        this.requestQueue.addRequest(dismissSuggestedContactsRequest);
    }
}
