/*
 * Builds the fragment's preference screen by passing it to an AccountSettingsUi and asking that
 * helper to set up the about preferences.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;

public class AboutBabelFragment extends BasePreferenceFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.preferenceHelper = new AccountSettingsUi(this, getActivity(), null);
        this.preferenceHelper.setupAboutPreferences();
    }
}
