/*
 * Posted to the main thread by ServiceCallback, it reports a finished request to that callback's
 * ConversationManager as either a result or a failure.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.ConversationInfo;

final class CompletionRunnable implements Runnable {
    private ConversationInfo mConversationInfo;
    private String mRequestKey;
    private ServiceCallback mServiceCallback;

    CompletionRunnable(ServiceCallback serviceCallback, ConversationInfo conversationInfo,
            String requestKey) {
        mServiceCallback = serviceCallback;
        mConversationInfo = conversationInfo;
        mRequestKey = requestKey;
    }

    @Override
    public final void run() {
        // A null info means the cache held nothing for the key, so deliverResult never receives
        // null from here.
        if (mConversationInfo != null) {
            mServiceCallback.owner.deliverResult(mRequestKey, mConversationInfo);
        } else {
            mServiceCallback.owner.deliverFailure(mRequestKey);
        }
    }
}
