package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.realtimechat.RequestResult;

/**
 * A simple <code>Runnable</code> that hands the result of a request to the associated
 * <code>BlockingServerRequestHandler</code>.
 */
final class ResponseDispatchRunnable implements Runnable {
    private int resultCode;
    private RequestResult response;

    /** The listener whose handler receives this dispatch. */
    private BlockingRequestListener owner;

    ResponseDispatchRunnable(
            BlockingRequestListener listener, int result, RequestResult response) {
        this.owner = listener;
        this.resultCode = result;
        this.response = response;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 both count as success and deliver the response. Any other code reports
        // FailedResponseException and drops the response.
        if (resultCode != 1 && resultCode != 0) {
            owner.handler.onFailure(
                    new BlockingServerRequestHandler.FailedResponseException());
        } else {
            owner.handler.onResponse(response);
        }
    }
}
