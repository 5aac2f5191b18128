/*
 * Holds one process-wide flag that refreshGservices reloads from Gservices, with true passed as
 * the lookup's default.
 */
package com.google.android.apps.babel.service;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Whether incoming events and alarms update the notifications.
 */
public final class NotificationSettings {
    /**
     * Volatile, so a refresh on one thread is seen by readers on others.
     */
    public static volatile boolean enabled = true;

    private NotificationSettings() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        enabled = GservicesSettings.getBoolean(resolver, "babel_notifications_enabled", true);
    }
}
