/*
 * Changes a conversation's off-the-record status. In one transaction, execute reads the
 * conversation type and the next event timestamp and records an OtrModificationOperation locally.
 * It then queues the server request for non-room conversations and notifies observers of that
 * conversation.
 */
package com.google.android.apps.babel.realtimechat;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.util.BabelLog;

public final class ModifyOtrStatusOperation extends BaseChatTask {
    private final String mConversationId;
    private final int otrStatus;

    public ModifyOtrStatusOperation(BabelAccount babelAccount, String conversationId, int otrStatus) {
        super(babelAccount);
        this.mConversationId = conversationId;
        this.otrStatus = otrStatus;
    }

    @Override
    public final void execute() {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "executeModifyOtrStatusOperation conversationId: " + this.mConversationId);
        }
        // The client-generated id is created once, before the transaction, so the local event and
        // the server request carry the same id.
        String clientGeneratedId = ConversationStore.getClientGeneratedId();
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        conversationStore.beginTransaction();
        // conversationType is declared outside the try block so the request built after the
        // transaction can use it.
        int conversationType;
        try {
            conversationType = conversationStore.getConversationType(this.mConversationId);
            long eventTimestamp = conversationStore.getNextEventTimestamp(this.mConversationId);
            // persistLocally inserts the event and updates the stored status under the next event
            // timestamp, and it sends its own change notification.
            new OtrModificationOperation(this.mConversationId, this.mAccount.getParticipantId(), eventTimestamp, clientGeneratedId, this.otrStatus).persistLocally(conversationStore);
            conversationStore.setTransactionSuccessful();
        } finally {
            conversationStore.endTransaction();
        }
        // Room conversations change only locally.
        if (!ConversationStore.isRoomConversationId(this.mConversationId)) {
            this.requestQueue.addRequest(new ServerRequest.ModifyOtrStatusRequest(clientGeneratedId, this.mConversationId, this.otrStatus, conversationType));
        }
        ContentHelper.notifyConversationChanged(conversationStore, this.mConversationId);
    }
}
