package com.google.android.apps.babel.service;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Whether incoming events update the notifications, and the least time between two updates.
 */
public final class NotificationSettings {
    public static volatile boolean enabled = true;
    public static volatile long minUpdateIntervalMs = 1000L;

    private NotificationSettings() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        enabled = GservicesSettings.getBoolean(resolver, "babel_notifications_enabled", true);
        minUpdateIntervalMs = GservicesSettings.getLong(resolver, "babel_notification_min_interval_ms", 1000L);
    }
}
