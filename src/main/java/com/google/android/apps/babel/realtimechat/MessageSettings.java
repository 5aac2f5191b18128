/*
 * Holds the send timeout and attempt limit in volatile statics that start at 60 seconds and 3
 * attempts; refreshGservices overwrites both from Gservices, passing those same values as the
 * defaults.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * How long a queued message may keep trying, and how many times.
 */
public final class MessageSettings {
    static volatile long sendTimeoutMs = 60000L;
    static volatile int maxAttempts = 3;

    private MessageSettings() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        sendTimeoutMs = GservicesSettings.getLong(resolver, "babel_message_send_timeout_ms", 60000L);
        maxAttempts = GservicesSettings.getInt(resolver, "babel_message_max_attempts", 3);
    }
}
