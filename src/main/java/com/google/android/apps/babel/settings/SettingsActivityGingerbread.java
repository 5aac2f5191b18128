/*
 * Base class for the Gingerbread settings activities, which pass themselves to AccountSettingsUi
 * as the host.
 */
package com.google.android.apps.babel.settings;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.google.android.apps.babel.fragments.PreferenceHost2;

/**
 * Maps the PreferenceHost2 calls onto PreferenceActivity so AccountSettingsUi can drive this
 * activity.
 */
public abstract class SettingsActivityGingerbread extends PreferenceActivity implements PreferenceHost2 {
    @Override
    public final Preference findPreference2(CharSequence key) {
        return findPreference(key);
    }

    @Override
    public final PreferenceScreen getPreferenceScreen2() {
        return getPreferenceScreen();
    }

    @Override
    public final void setStatusText(String name) {
        // Chooses by name which shared preferences file the preferences managed here read and
        // write.
        getPreferenceManager().setSharedPreferencesName(name);
    }

    @Override
    public final void setMoodCodePoint(int resId) {
        // Inflates the given preference XML resource into this activity's screen.
        addPreferencesFromResource(resId);
    }

    @Override
    public final void startActivityForResult2(Intent intent) {
        // Always uses request code 2, so the result comes back to onActivityResult with that code.
        startActivityForResult(intent, 2);
    }

    @Override
    public final void startActivity2(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final void addPreference2(Preference pref) {
        // Removes the given preference from the root screen; a null preference is ignored.
        if (pref != null) {
            getPreferenceScreen().removePreference(pref);
        }
    }
}
