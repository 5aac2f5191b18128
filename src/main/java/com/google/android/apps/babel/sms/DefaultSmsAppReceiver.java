package com.google.android.apps.babel.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * Told by the system when the app becomes or stops being the default SMS app (the choice that the
 * SMS intro and the SMS settings hand over to): SMS is turned on or off to match.
 */
public class DefaultSmsAppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isDefault = intent.getBooleanExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, false);
        if (isDefault != AccountManager2.isSmsEnabled()) {
            AccountManager2.setSmsEnabled(isDefault);
        }
    }
}
