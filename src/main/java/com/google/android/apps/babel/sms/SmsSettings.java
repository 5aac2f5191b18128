package com.google.android.apps.babel.sms;

import android.content.ContentResolver;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Gservices settings for keeping the SMS store within the device's free storage. The fields keep
 * these defaults until refreshGservices runs.
 */
public final class SmsSettings {
    /** Whether old messages are deleted automatically when storage runs low. */
    static volatile boolean storagePurgingEnabled = false;
    /** How long messages are kept when old ones are deleted: a count and w, m or y. */
    static volatile String messageRetainingDuration = "1m";
    /** Free bytes below which the storage counts as low. */
    static volatile long storageLowThreshold = 100L * 1024 * 1024;

    private SmsSettings() {
    }

    public static void refreshGservices() {
        final ContentResolver resolver = EsApplication.getContext().getContentResolver();
        storagePurgingEnabled = GservicesSettings.getBoolean(resolver,
                "babel_sms_storage_purging_enabled", false);
        messageRetainingDuration = GservicesSettings.getStringOrDefault(resolver,
                "babel_sms_storage_purging_message_retaining_duration", "1m");
        storageLowThreshold = GservicesSettings.getLong(resolver,
                "babel_sms_storage_low_threshold_in_bytes", 100L * 1024 * 1024);
    }
}
