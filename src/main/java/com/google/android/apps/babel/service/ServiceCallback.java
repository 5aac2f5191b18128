/*
 * Bridges realtime chat callbacks to a ConversationManager. For a finished or a failed request, it
 * removes the request key stored for the id in owner.requestKeys and posts a Runnable to the main
 * thread to report the outcome. It calls onRequestFinished in every case, even when the id has no
 * stored key.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationInfo;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;

final class ServiceCallback extends RealtimeChatCallbacks {
    final ConversationManager owner;

    ServiceCallback(ConversationManager vibrationThread) {
        owner = vibrationThread;
    }

    @Override
    public final void onOperationResult(int requestId, RequestResult result) {
        String requestKey = (String) owner.requestKeys.remove(requestId);
        if (requestKey != null) {
            // A cache miss yields null, which CompletionRunnable reports as a failure instead of a
            // result.
            ConversationInfo conversationInfo = owner.conversationCache.getConversationInfo(requestKey);
            owner.postToMain(new CompletionRunnable(this, conversationInfo, requestKey));
        }
        owner.onRequestFinished();
    }

    @Override
    public final void onRequestFailed(int requestId, BabelAccount account,
            ServerRequest request, Exception exception) {
        String requestKey = (String) owner.requestKeys.remove(requestId);
        if (requestKey != null) {
            owner.postToMain(new FailureRunnable(this, requestKey));
        }
        owner.onRequestFinished();
    }
}
