/*
 * On a ringtone change, stores the new URI in the given ringtone preference and then refreshes the
 * fragment's notification preferences so they read the new value.
 */
package com.google.android.apps.babel.fragments;

import android.preference.Preference;

import com.google.android.apps.babel.phone.BabelRingtonePreference;

final class RingtoneChangeListener implements Preference.OnPreferenceChangeListener {
    private AccountSettingsUi fragment;
    private BabelRingtonePreference ringtonePreference;

    RingtoneChangeListener(AccountSettingsUi fragmentArg,
            BabelRingtonePreference ringtonePrefArg) {
        fragment = fragmentArg;
        ringtonePreference = ringtonePrefArg;
    }

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue) {
        // The new value must be a String URI; any other type throws ClassCastException.
        ringtonePreference.setRingtoneUri((String)newValue);
        fragment.updateNotificationPreferences();
        // Returning true lets the preference persist the new value.
        return true;
    }
}
