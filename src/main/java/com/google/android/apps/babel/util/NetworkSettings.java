package com.google.android.apps.babel.util;

/**
 * The network settings reloaded with the others when Gservices change. No network value is read from
 * Gservices in this build, so a reload has nothing to refresh.
 */
public final class NetworkSettings {

    private NetworkSettings() {
    }

    public static void refreshGservices() {
    }
}
