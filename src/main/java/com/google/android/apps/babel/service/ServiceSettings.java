/*
 * Keeps two process-wide timing values that refreshSettings reloads from Gservices, passing their
 * initial values as defaults.
 */
package com.google.android.apps.babel.service;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Network timeout of one chat request and how long the idle service lingers.
 */
public final class ServiceSettings {
    public static volatile long requestTimeoutMs = 30000L;
    public static volatile int stopDelayMs = 10000;

    private ServiceSettings() {
    }

    public static void refreshSettings() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        // Each field is written on its own, so a reader between the two writes sees the new
        // timeout with the old delay.
        requestTimeoutMs = GservicesSettings.getLong(resolver, "babel_request_timeout_ms", 30000L);
        stopDelayMs = GservicesSettings.getInt(resolver, "babel_service_stop_delay_ms", 10000);
    }
}
