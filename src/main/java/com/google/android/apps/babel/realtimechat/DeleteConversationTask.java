/*
 * Deletes a conversation, locally or through the server depending on its type and id. SMS or
 * client-only ids are treated as type 1 without a store lookup. A local type-1 conversation is
 * deleted in a transaction and a synthetic success response is delivered under requestId. If that
 * local delete reports nothing deleted, a server request is sent only for conversations that are
 * not SMS or client-only. A non-local type-1 conversation adds a request to this task's batch,
 * which goes out only when dispatch is called. Any other type sends a delete request at once.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerResponse$DeleteConversationResponse;
import com.google.chat.frontend.proto.HeaderPayload;
import com.google.chat.frontend.proto.ResponseStatus;

/**
 * Conversation deletion task.
 *
 */
public final class DeleteConversationTask extends BaseChatTask {
    private final String mConversationId;
    private final long cutoffTimestamp;
    /**
     * requestId stays 0 unless setRequestId is called before execute. It tags both the synthetic
     * result and any request sent through sendDeleteRequest.
     */
    private int requestId = 0;

    DeleteConversationTask(BabelAccount account, String conversationId,
            long timestamp) {
        super(account);
        mConversationId = conversationId;
        cutoffTimestamp = timestamp;
    }

    public void setRequestId(int value) {
        requestId = value;
    }

    @Override
    public void execute() {
        ConversationStore store = new ConversationStore(mAccount);
        store.prepare();
        final boolean isSmsOrClientOnly = ConversationStore.isSmsOrClientOnly(mConversationId);
        final int conversationType = isSmsOrClientOnly ?
                1 :
                store.getConversationType(mConversationId);
        if (conversationType == 1) {
            if (ConversationStore.isLocalConversation(mConversationId)) {
                // Only SMS or client-only conversations look up a telephony thread id; -1 means
                // there is no thread to remove later.
                final long threadId = isSmsOrClientOnly ? store.getSmsThreadId(mConversationId) : -1;
                boolean deleted = true;
                store.beginTransaction();
                try {
                    DeleteConversationOp op = new DeleteConversationOp(mConversationId,
                                isSmsOrClientOnly ? Long.MAX_VALUE : cutoffTimestamp);
                    op.deleted = store.deleteConversation(op.mConversationId, op.upperBoundTimestamp);
                    ContentHelper.notifyDeleted(store);
                    deleted = op.deleted;
                    store.setTransactionSuccessful();
                } finally {
                    store.endTransaction();
                }
                // deleted is read from the operation before the transaction ends. The success
                // response and the thread removal run only after the local delete has committed.
                if (deleted) {
                    final HeaderPayload headerPayload = new HeaderPayload();
                    headerPayload.header = new ResponseStatus();
                    headerPayload.header.status = 1;
                    final ServerResponse$DeleteConversationResponse response =
                            new ServerResponse$DeleteConversationResponse(headerPayload);
                    RequestResult result = new RequestResult(requestId,
                            1, response);
                    RealTimeChatService.deliverResult(requestId, result);
                    // The platform SMS thread is removed only when a thread id was found, that is,
                    // when threadId is not -1.
                    if (threadId != -1) {
                        Uri smsUri =
                                ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId);
                        final Context context = EsApplication.getContext();
                        context.getContentResolver().delete(smsUri, null, null);
                    }
                } else if (!isSmsOrClientOnly) {
                    sendDeleteRequest();
                }
            } else {
                // This request goes into this task's own batch rather than being sent directly.
                ServerRequest$DeleteConversationRequest deleteConversationRequest =
                        new ServerRequest$DeleteConversationRequest(mConversationId,
                                cutoffTimestamp);
                requestQueue.addRequest(deleteConversationRequest);
            }
        } else {
            sendDeleteRequest();
        }
    }

    /**
     * Unlike the batched request, this one carries the task's requestId and is handed to
     * RealTimeChatService straight away.
     */
    private void sendDeleteRequest() {
        ServerRequest$DeleteConversationRequest request =
                new ServerRequest$DeleteConversationRequest(mConversationId,
                        cutoffTimestamp);
        request.setRequestId(requestId);
        RealTimeChatService.sendRequest(mAccount, request, null);
    }
}
