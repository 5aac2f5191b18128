/*
 * Answers a conversation invite. The accept flag becomes reply code 1 (accept) or 2 (decline);
 * execute first applies that answer to the local ConversationStore and then queues a server
 * request carrying the same id and code.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest;

public final class ReplyToInviteOperation extends BaseChatTask {
    private int inviteReply;
    private String mConversationId;

    public ReplyToInviteOperation(BabelAccount babelAccount, String conversationId, boolean accept) {
        super(babelAccount);
        this.mConversationId = conversationId;
        // Code 1 means accept and 2 means decline; execute and the server request both use this
        // value.
        this.inviteReply = accept ? 1 : 2;
    }

    @Override
    public final void execute() {
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        if (this.inviteReply == 1) {
            ContentHelper.acceptInvite(conversationStore, this.mConversationId);
        } else {
            ContentHelper.declineInvite(conversationStore, this.mConversationId);
        }
        // The request is queued whichever branch ran, so local state and the server request always
        // carry the same reply code.
        this.requestQueue.addRequest(new ServerRequest$ReplyToInviteRequest(this.mConversationId, this.inviteReply));
    }
}
