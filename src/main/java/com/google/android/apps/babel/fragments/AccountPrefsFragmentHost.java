/*
 * Adapts a ConversationPreferenceFragment to PreferenceHost3 by passing each call straight to the
 * fragment or to its PreferenceManager, so code written against the interface can drive that
 * fragment's preference screen.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.Preference;

import com.google.android.apps.babel.R;

/**
 * Exposes the ConversationPreferenceFragment's preference methods through PreferenceHost3.
 */
final class AccountPrefsFragmentHost implements PreferenceHost3 {
    private final ConversationPreferenceFragment fragment;

    AccountPrefsFragmentHost(ConversationPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Activity getActivity() {
        return this.fragment.getActivity();
    }

    @Override
    public final Preference findPreference(CharSequence key) {
        return this.fragment.findPreference(key);
    }

    @Override
    public final void initPreferences() {
        // Inflates the chat_acl_settings screen into the fragment's existing root, so it is meant
        // to be called once per fragment.
        this.fragment.addPreferencesFromResource(R.xml.chat_acl_settings);
    }

    @Override
    public final void setSharedPreferencesName(String name) {
        // Selects the shared-preferences file that the fragment's PreferenceManager stores values
        // in.
        this.fragment.getPreferenceManager().setSharedPreferencesName(name);
    }
}
