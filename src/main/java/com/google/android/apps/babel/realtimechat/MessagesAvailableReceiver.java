/*
 * Hands each incoming broadcast intent, unchanged, to a static GcmIntentService method.
 */
package com.google.android.apps.babel.realtimechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes received messages-available broadcasts on to {@link GcmIntentService}.
 */
public class MessagesAvailableReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GcmIntentService.onMessagesAvailable(intent);
        // Result codes only take effect for ordered broadcasts, where later receivers or the
        // sender see success.
        setResultCode(Activity.RESULT_OK);
    }
}
