/*
 * Reports Wi-Fi as connected only when the radio is enabled, connection info exists and the
 * supplicant state is COMPLETED, meaning association and authentication have finished.
 */
package com.google.android.videochat.util;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wifi helper class.
 */
public final class WifiUtil {

    /** Checks if user is currently connected over wifi. */
    public static boolean isWifiConnected(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo != null && wifiManager.isWifiEnabled()
                && wifiInfo.getSupplicantState().equals(SupplicantState.COMPLETED);
    }
}
