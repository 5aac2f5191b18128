/*
 * Each call is forwarded to the wrapped fragment when it is made, so results follow the fragment's
 * current state; getActivity returns null while the fragment is detached.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;
import com.google.android.apps.babel.R;

/**
 * Exposes the AccountSettingsFragment's preference methods through the PreferenceHost interface.
 */
final class PreferenceHostWrapper
    implements PreferenceHost
{
    private AccountSettingsFragment fragment;

    PreferenceHostWrapper(AccountSettingsFragment settingsFragment)
    {
        this.fragment = settingsFragment;
    }

    @Override
    public final Activity getActivity()
    {
        return this.fragment.getActivity();
    }

    @Override
    public final void refreshPreferenceScreen()
    {
        // Adds the rich status preferences from XML to the fragment's screen.
        this.fragment.addPreferencesFromResource(R.xml.rich_status_settings);
    }

    @Override
    public final Preference findPreference(CharSequence key)
    {
        return this.fragment.findPreference(key);
    }

    @Override
    public final void setSharedPreferencesName(String name)
    {
        // Changes which SharedPreferences file the manager reads and writes, so it must be called
        // before preferences are loaded.
        this.fragment.getPreferenceManager().setSharedPreferencesName(name);
    }

    @Override
    public final PreferenceManager getPreferenceManager()
    {
        return this.fragment.getPreferenceManager();
    }

    @Override
    public final void startActivityIntent(Intent intent)
    {
        // Started from the fragment with request code 0, so the result returns to the fragment's
        // onActivityResult.
        this.fragment.startActivityForResult(intent, 0);
    }
}
