/*
 * Declares what a preference host must offer: adding and finding preferences, reaching the
 * preference screen, setting the status text and mood code point, and starting activities with or
 * without a result.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

public interface PreferenceHost2 {

    public void addPreference2(Preference preference);

    public void setStatusText(String statusText);

    public void setMoodCodePoint(int selectedMoodCodePoint);

    public void startActivityForResult2(Intent intent);

    public void startActivity2(Intent intent);

    public Preference findPreference2(CharSequence key);

    public PreferenceScreen getPreferenceScreen2();
}
