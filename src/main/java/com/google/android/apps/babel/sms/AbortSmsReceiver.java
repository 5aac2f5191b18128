package com.google.android.apps.babel.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealtimeChatManager;
import com.google.android.videochat.util.AndroidCompat;

public final class AbortSmsReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // From KitKat on, the broadcast is never aborted, whatever shouldAbortSmsBroadcast
        // returns.
        if (!AndroidCompat.isKitKatOrLater() && AccountManager2.shouldAbortSmsBroadcast()) {
            abortBroadcast();
        }
        // With SMS off the app gets no SMS_DELIVER, so a verification code comes only this way.
        if (!AccountManager2.isSmsEnabled()) {
            RealtimeChatManager.shouldDropMessage(intent);
        }
    }
}
