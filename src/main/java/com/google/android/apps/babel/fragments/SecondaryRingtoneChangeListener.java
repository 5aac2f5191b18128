package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class SecondaryRingtoneChangeListener implements Preference.OnPreferenceChangeListener {
    private AccountSettingsUi fragment;

    SecondaryRingtoneChangeListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue) {
        // Writes to hangoutRingtonePreference, read at change time, then refreshes the shared
        // ringtone summaries.
        fragment.hangoutRingtonePreference.setRingtoneUri((String)newValue);
        fragment.updateNotificationPreferences();
        return true;
    }
}
