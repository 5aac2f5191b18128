/*
 * Lets AccountSettingsUi fill this PreferenceActivity with the about preferences, and builds the
 * licenses dialog when dialog id 1 is requested.
 */
package com.google.android.apps.babel.settings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.babel.fragments.AccountSettingsUi;
import com.google.android.apps.babel.phone.BabelSettingsActivity;

public class AboutBabelSettingsActivityGingerbread extends SettingsActivityGingerbread {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AccountSettingsUi(this, this, null).setupAboutPreferences();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                return BabelSettingsActivity.createLicensesDialog(this);
            // Any other id falls back to the base activity's handling.
            default:
                return super.onCreateDialog(id);
        }
    }
}
