package com.google.android.apps.babel.util;

/**
 * The upload settings reloaded with the others when Gservices change. No upload value is read from
 * Gservices in this build, so a reload has nothing to refresh.
 */
public final class UploadSettings {

    private UploadSettings() {
    }

    public static void refreshGservices() {
    }
}
