package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.ConversationInfo;

/**
 * Carries a request key and its conversation info so deliverResult can run on whichever thread it is
 * posted to.
 */
final class ResultRunnable implements Runnable {
    private ConversationInfo mConversationInfo;
    private ConversationManager mOwner;
    private String mRequestKey;

    ResultRunnable(ConversationManager owner, String requestKey, ConversationInfo conversationInfo) {
        mOwner = owner;
        mRequestKey = requestKey;
        mConversationInfo = conversationInfo;
    }

    @Override
    public final void run() {
        mOwner.deliverResult(mRequestKey, mConversationInfo);
    }
}
