package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Times of the chat connection's update poll and how many events a conversation sync asks for.
 */
public final class SyncSettings {
    static volatile long pollIntervalMs = 30000L;
    static volatile int syncEventCount = 20;

    private SyncSettings() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        pollIntervalMs = GservicesSettings.getLong(resolver, "babel_poll_interval_ms", 30000L);
        syncEventCount = GservicesSettings.getInt(resolver, "babel_sync_event_count", 20);
    }
}
