/*
 * Adapts the Gingerbread rich status settings activity to the PreferenceHost interface. It loads
 * the rich status preference XML into that activity and forwards preference lookup, the preference
 * manager and shared-preference naming to it. It also starts activities for a result.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.PreferenceHost;

final class RichStatusSettingsHost implements PreferenceHost {
    private RichStatusSettingsActivityGingerbread activity;

    RichStatusSettingsHost(RichStatusSettingsActivityGingerbread activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void refreshPreferenceScreen() {
        // Each call adds the XML's preferences to the activity's current screen.
        this.activity.addPreferencesFromResource(R.xml.rich_status_settings);
    }

    @Override
    public final Preference findPreference(CharSequence key) {
        return this.activity.findPreference(key);
    }

    @Override
    public final void setSharedPreferencesName(String name) {
        // This sets the name on the same PreferenceManager that getPreferenceManager returns.
        this.activity.getPreferenceManager().setSharedPreferencesName(name);
    }

    @Override
    public final PreferenceManager getPreferenceManager() {
        return this.activity.getPreferenceManager();
    }

    @Override
    public final void startActivityIntent(Intent intent) {
        // Request code 0 is used for every launch, so the activity's result handling cannot tell
        // these launches apart by code.
        this.activity.startActivityForResult(intent, 0);
    }
}
