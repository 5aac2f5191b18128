package com.google.android.apps.babel.util;

/**
 * The image settings reloaded with the others when Gservices change. No image value is read from
 * Gservices in this build, so a reload has nothing to refresh.
 */
public final class ImageSettings {

    private ImageSettings() {
    }

    public static void refreshGservices() {
    }
}
