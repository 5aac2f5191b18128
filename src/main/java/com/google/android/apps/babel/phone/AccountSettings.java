package com.google.android.apps.babel.phone;

/**
 * The account settings reloaded with the others when Gservices change. No account setting is
 * read from Gservices in this build, so a reload has nothing to refresh.
 */
public final class AccountSettings {
    private AccountSettings() {
    }

    public static void refreshGservices() {
    }
}
