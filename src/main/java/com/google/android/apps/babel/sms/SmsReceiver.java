package com.google.android.apps.babel.sms;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.AndroidCompat;

/**
 * Sets up how incoming SMS reach the app: from KitKat on the app gets them as the default SMS app
 * (SmsDeliverReceiver); before KitKat it also listens to the ordered SMS_RECEIVED broadcast, where
 * AbortSmsReceiver can stop other apps from getting it. It also follows the device's storage, to
 * warn when it runs too low to keep messages.
 */
public final class SmsReceiver {
    private SmsReceiver() {
    }

    public static void initialize() {
        final Context context = EsApplication.getContext();
        final int state = AndroidCompat.isKitKatOrLater()
                ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                : PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, AbortSmsReceiver.class), state,
                PackageManager.DONT_KILL_APP);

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
