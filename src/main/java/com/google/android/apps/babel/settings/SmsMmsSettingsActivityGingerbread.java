/*
 * Builds the notification preferences once in onCreate through AccountSettingsUi, then refreshes
 * them on every onResume so that values changed elsewhere show on return.
 */
package com.google.android.apps.babel.settings;

import android.os.Bundle;

import com.google.android.apps.babel.fragments.AccountSettingsUi;

public class SmsMmsSettingsActivityGingerbread
        extends SettingsActivityGingerbread {
    private AccountSettingsUi accountSettingsUi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.accountSettingsUi = new AccountSettingsUi(this, this, null);
        this.accountSettingsUi.setupNotificationPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on the field set in onCreate, which always runs before onResume.
        this.accountSettingsUi.updateNotificationPreferences();
    }
}
