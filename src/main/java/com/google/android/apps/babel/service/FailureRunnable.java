/*
 * Runnable that ServiceCallback posts when a server request fails; it reports the request key as a
 * failure to the callback's ConversationManager.
 */
package com.google.android.apps.babel.service;

final class FailureRunnable implements Runnable {
    private String mRequestKey;
    private ServiceCallback mServiceCallback;

    FailureRunnable(ServiceCallback serviceCallback, String requestKey) {
        mServiceCallback = serviceCallback;
        mRequestKey = requestKey;
    }

    @Override
    public final void run() {
        mServiceCallback.owner.deliverFailure(mRequestKey);
    }
}
