/*
 * Static helpers that read device facts through the application context: the Android id from the
 * Gservices provider, the network operator, whether the screen is high density, and the OpenGL ES
 * version. Each falls back to a fixed value (0, none or 0.0) when its source is missing or
 * unreadable, except isHighDensityDevice, which has no fallback.
 */
package com.google.android.apps.babel.util;

import android.content.pm.FeatureInfo;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.apps.babel.phone.EsApplication;

public final class DeviceInfo {
    private static final Uri GSERVICES_URI = Uri.parse("content://com.google.android.gsf.gservices");
    private static final String[] ANDROID_ID_PROJECTION;
    static {
        ANDROID_ID_PROJECTION = new String[]{"android_id"};
    }

    public static long getAndroidId() {
        long androidId = 0;
        Cursor cursor = null;
        try {
            cursor = EsApplication.getContext().getContentResolver().query(GSERVICES_URI, null, null, ANDROID_ID_PROJECTION, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The id comes from column 1 of the first row; no row, a null value or a
                // non-numeric value all leave the result at 0.
                String string = cursor.getString(1);
                if (string != null) {
                    try {
                        androidId = Long.parseLong(string);
                    } catch (NumberFormatException e) {
                        // A malformed id is reported as 0.
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when the query or read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return androidId;
    }

    public static String getNetworkOperator() {
        String str = "none";
        TelephonyManager telephonyManager = (TelephonyManager) EsApplication.getContext().getSystemService("phone");
        if (telephonyManager != null) {
            try {
                return telephonyManager.getNetworkOperator();
            } catch (Exception e) {
                return str;
            }
        }
        return str;
    }

    public static boolean isHighDensityDevice() {
        WindowManager windowManager = (WindowManager) EsApplication.getContext().getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // 240 dpi is the high-density bucket: a 320 dpi screen gives true, a 160 dpi screen gives
        // false.
        boolean highDensity = displayMetrics.densityDpi >= 240;
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debugForced("Babel", "isHighDensityDevice=" + highDensity);
        }
        return highDensity;
    }

    public static float getGlEsVersion() {
        FeatureInfo[] systemAvailableFeatures = EsApplication.getContext().getPackageManager().getSystemAvailableFeatures();
        if (systemAvailableFeatures != null && systemAvailableFeatures.length > 0) {
            for (FeatureInfo featureInfo : systemAvailableFeatures) {
                // The feature entry with a null name is the one describing OpenGL ES; its version
                // string, such as 2.0, is parsed to a float.
                if (featureInfo.name == null) {
                    String glEsVersion = featureInfo.getGlEsVersion();
                    if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                        BabelLog.debugForced("Babel", "gl version: " + glEsVersion);
                    }
                    return new Float(glEsVersion).floatValue();
                }
            }
        }
        return 0.0f;
    }
}
