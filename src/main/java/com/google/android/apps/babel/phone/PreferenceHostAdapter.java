/*
 * Adapts the Gingerbread chat ACL settings activity to the PreferenceHost3 interface. It loads the
 * chat ACL preference XML into that activity and forwards lookups and shared-preference naming to
 * it.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.preference.Preference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.PreferenceHost3;

final class PreferenceHostAdapter implements PreferenceHost3 {
    private ChatAclSettingsActivityGingerbread activity;

    PreferenceHostAdapter(ChatAclSettingsActivityGingerbread activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void initPreferences() {
        this.activity.addPreferencesFromResource(R.xml.chat_acl_settings);
    }

    @Override
    public final Preference findPreference(CharSequence key) {
        return this.activity.findPreference(key);
    }

    @Override
    public final void setSharedPreferencesName(String groupId) {
        // This sets the file name on the activity's own PreferenceManager, so it affects
        // preferences that this activity reads or writes.
        this.activity.getPreferenceManager().setSharedPreferencesName(groupId);
    }
}
