/*
 * Shows the SMS/MMS notification preferences through AccountSettingsUi, which is set up in
 * onCreate and refreshed on each resume.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;

public class SmsMmsSettingsFragment extends BasePreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new AccountSettingsUi(this, getActivity(), null);
        preferenceHelper.setupNotificationPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards a resume that happens before onCreate has assigned the helper.
        if (preferenceHelper != null) {
            preferenceHelper.updateNotificationPreferences();
        }
    }
}
