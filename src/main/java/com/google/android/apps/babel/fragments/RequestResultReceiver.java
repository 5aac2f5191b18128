/*
 * Handles the broadcast result for the request named by the intent's "request_id" extra: it
 * removes that request's callback and then reports success or failure from the result code.
 */
package com.google.android.apps.babel.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RequestResultReceiver extends BroadcastReceiver
{
    public RequestResultReceiver()
    {
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String requestId = intent.getStringExtra("request_id");
        RequestCallback callback = SmsInviteSender.removeRequest(requestId);
        // Runs before any callback, whether or not a callback was found.
        SmsInviteSender.unregisterReceiverIfIdle();
        if (callback != null)
        {
            // Only result code -1 counts as success; any other code calls onFailure.
            if (getResultCode() == -1)
            {
                callback.onSuccess();
                return;
            }
            callback.onFailure();
        }
    }
}
