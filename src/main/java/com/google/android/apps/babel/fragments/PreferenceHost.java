/*
 * Abstraction over whatever hosts a preference screen, giving settings code the activity,
 * preference lookup and manager, screen refresh, shared preferences name and intent launching.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;

public interface PreferenceHost {
    Activity getActivity();

    Preference findPreference(CharSequence charSequence);

    PreferenceManager getPreferenceManager();

    void refreshPreferenceScreen();

    void setSharedPreferencesName(String str);

    void startActivityIntent(Intent intent);
}
