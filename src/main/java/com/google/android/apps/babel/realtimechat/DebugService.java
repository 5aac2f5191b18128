package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Debug switch: when on, every request and response the service exchanges is logged in full.
 */
public final class DebugService {
    static volatile boolean logTraffic;

    private DebugService() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        logTraffic = GservicesSettings.getBoolean(resolver, "babel_debug_log_traffic", false);
    }
}
