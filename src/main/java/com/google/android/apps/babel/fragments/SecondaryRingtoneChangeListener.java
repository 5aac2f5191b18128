package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class SecondaryRingtoneChangeListener implements Preference.OnPreferenceChangeListener {
    private AccountSettingsUi fragment;

    SecondaryRingtoneChangeListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue) {
        // Writes to hangoutRingtonePreference, read at change time, which shows it in its
        // summary.
        fragment.hangoutRingtonePreference.setRingtoneUri((String)newValue);
        return true;
    }
}
