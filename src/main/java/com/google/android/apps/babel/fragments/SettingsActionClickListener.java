/*
 * Passes a preference click to the fragment's rich status handler and reports the click as
 * handled, so the preference runs no default action.
 */
package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class SettingsActionClickListener implements Preference.OnPreferenceClickListener {
    private AccountSettingsUi fragment;

    SettingsActionClickListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        fragment.onRichStatusPreferenceClick();
        return true;
    }
}
