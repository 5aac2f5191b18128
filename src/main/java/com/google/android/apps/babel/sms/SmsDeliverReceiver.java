/*
 * Handles an incoming SMS broadcast by passing the intent to RealTimeChatService, unless message
 * filtering is on and RealtimeChatManager decides the message should be dropped.
 */
package com.google.android.apps.babel.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatManager;

public final class SmsDeliverReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // With filtering off, shouldDropMessage is never called because of short-circuit
        // evaluation.
        if ((!AccountManager2.isMessageFilterEnabled() || !RealtimeChatManager.shouldDropMessage(intent))) {
            RealTimeChatService.processSmsIntent(intent);
        }
    }
}
