/*
 * Forwards phone call state broadcasts to RealTimeChatService.
 */
package com.google.android.apps.babel.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("state");
        // Only the off-hook and idle states notify the service; ringing or a missing state extra
        // is ignored.
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stringExtra) || TelephonyManager.EXTRA_STATE_IDLE.equals(stringExtra)) {
            RealTimeChatService.onPhoneStateChanged();
        }
    }
}
