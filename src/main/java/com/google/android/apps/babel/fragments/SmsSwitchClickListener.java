package com.google.android.apps.babel.fragments;

import android.preference.Preference;

import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * The SMS settings' "Turn on SMS" row hands over to the system's default SMS app choice, which
 * turns SMS on once the app is the default (at once when it already is); "Turn off SMS" turns it off
 * at once.
 */
final class SmsSwitchClickListener implements Preference.OnPreferenceClickListener {
    private final AccountSettingsUi fragment;
    private final boolean turnOn;

    SmsSwitchClickListener(AccountSettingsUi fragment, boolean turnOn) {
        this.fragment = fragment;
        this.turnOn = turnOn;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (turnOn) {
            SmsOobActivity.launchSmsPromo(fragment.mActivity);
        } else {
            AccountManager2.setSmsEnabled(false);
        }
        fragment.updateNotificationPreferences();
        return true;
    }
}
