package com.google.android.apps.babel.fragments;

import android.preference.Preference;

import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * Applies a boolean preference to the SMS setting.
 */
final class BooleanPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    private AccountSettingsUi fragment;

    BooleanPreferenceChangeListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue) {
        // SMS is set first so the notification preference refresh below runs against the new
        // value.
        AccountManager2.setSmsEnabled((Boolean)newValue);
        fragment.updateNotificationPreferences();
        return true;
    }
}
