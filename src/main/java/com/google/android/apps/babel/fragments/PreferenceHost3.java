/*
 * Host for a preference screen, offering access to the activity, lookup of a preference by key,
 * setup, and the name of the shared preferences file.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.Preference;

public interface PreferenceHost3 {
    Activity getActivity();

    Preference findPreference(CharSequence charSequence);

    void initPreferences();

    void setSharedPreferencesName(String str);
}
