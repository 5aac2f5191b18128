package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.ConversationInfo;

/**
 * Carries a request key and its conversation info so access$2200 can run on whichever thread it is
 * posted to.
 */
final class ResultRunnable implements Runnable {
    private ConversationInfo mConversationInfo;
    private VibrationThread mOwner;
    private String mRequestKey;

    ResultRunnable(VibrationThread owner, String requestKey, ConversationInfo conversationInfo) {
        mOwner = owner;
        mRequestKey = requestKey;
        mConversationInfo = conversationInfo;
    }

    @Override
    public final void run() {
        VibrationThread.access$2200(mOwner, mRequestKey, mConversationInfo);
    }
}
