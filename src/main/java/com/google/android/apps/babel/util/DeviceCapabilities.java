package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;

import android.util.Log;
import com.google.android.apps.babel.phone.EsApplication;

/**
 * What this device offers: screen class, NFC, accessibility; and an intent dump for the log.
 */
public final class DeviceCapabilities {

    private DeviceCapabilities() {
    }

    private static Context context() {
        return EsApplication.getContext();
    }

    /** Large or extra-large screens. */
    public static boolean isTablet() {
        int size = context().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Small screens, or normal ones shorter than 480dp, get the compact list layout. */
    public static boolean isCompactLayout() {
        Configuration config = context().getResources().getConfiguration();
        int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_SMALL
                || (size == Configuration.SCREENLAYOUT_SIZE_NORMAL && config.screenHeightDp < 480);
    }

    /** Accessibility events for views exist from ICS on. */
    public static boolean supportsAccessibility() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean hasNfc() {
        return context().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    /** NFC hand-over of calls needs an NFC adapter that is switched on. */
    public static boolean isNfcTransferEnabled() {
        NfcAdapter adapter = hasNfc() ? NfcAdapter.getDefaultAdapter(context()) : null;
        return adapter != null && adapter.isEnabled();
    }

    public static void logIntent(String label, Intent intent) {
        if (!BabelLog.isLoggable("Babel", Log.DEBUG)) {
            return;
        }
        StringBuilder sb = new StringBuilder(label).append(": ").append(intent);
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                sb.append("\n  ").append(key).append('=').append(extras.get(key));
            }
        }
        BabelLog.debug("Babel", sb.toString());
    }
}
