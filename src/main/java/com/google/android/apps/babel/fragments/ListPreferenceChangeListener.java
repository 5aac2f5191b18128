/*
 * On a list preference change, shows the label of the chosen entry as the summary and sends the
 * new value to the remote chat ACL setting through the controller.
 */
package com.google.android.apps.babel.fragments;

import android.preference.ListPreference;
import android.preference.Preference;

final class ListPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    private ChatAclSettingsController settings;

    ListPreferenceChangeListener(ChatAclSettingsController owner) {
        settings = owner;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        ListPreference listPreference = (ListPreference) preference;
        listPreference.setSummary(listPreference.getEntries()[listPreference.
                findIndexOfValue((String) obj)]);
        ChatAclSettingsController.setRemoteChatAclSetting(settings, listPreference, (String) obj);
        // Returning true lets the preference store the new value.
        return true;
    }
}
