/*
 * Stores a changed ringtone in the fragment's account ringtone preference; the value must be a
 * String URI, and returning true lets the change persist.
 */
package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class SoundPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    private AccountSettingsUi fragment;

    SoundPreferenceChangeListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue) {
        fragment.accountRingtonePreference.setRingtoneUri((String)newValue);
        return true;
    }
}
