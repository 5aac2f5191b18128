/*
 * Signs out through the fragment when its preference is clicked, and reports the click as handled.
 */
package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class SettingsActionClickListenerB implements Preference.OnPreferenceClickListener {
    private AccountSettingsUi fragment;

    SettingsActionClickListenerB(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        fragment.signOut();
        return true;
    }
}
