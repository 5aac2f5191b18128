package com.google.android.apps.babel.phone;

/**
 * Gservices settings of the phone screens that EsApplication does not reload by name.
 */
public final class PhoneSettings {
    private PhoneSettings() {
    }

    public static void refreshGservices() {
        ThumbnailLoader.refreshGservices();
        AppRatingTracker.refreshGservices();
    }
}
