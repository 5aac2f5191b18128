package com.google.android.apps.babel.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Incoming SMS reach the app as the default SMS app (SmsDeliverReceiver, from KitKat on) and
 * through the SMS_RECEIVED broadcast (AbortSmsReceiver), which every app gets. This follows the
 * device's storage, to warn when it runs too low to keep messages.
 */
public final class SmsReceiver {
    private SmsReceiver() {
    }

    public static void initialize() {
        final Context context = EsApplication.getContext();
        final IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())) {
                    StorageLowNotifier.showStorageLowNotification();
                } else {
                    StorageLowNotifier.clearStorageLowNotification();
                }
            }
        }, filter);
    }
}
