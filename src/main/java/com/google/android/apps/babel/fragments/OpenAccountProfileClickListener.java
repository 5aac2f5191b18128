package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.preference.Preference;

import com.google.android.apps.babel.phone.Intents;

final class OpenAccountProfileClickListener implements Preference.OnPreferenceClickListener {
    private AccountSettingsUi fragment;

    OpenAccountProfileClickListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The set-avatar intent targets the fragment's own account and its gaiaId.
        // getParticipantId() must not be null here. Its answer, the new avatar's URL, comes back
        // as request 2.
        Intent intent = Intents.createSetAvatarIntent(
                fragment.mAccount, fragment.mAccount.getParticipantId().gaiaId);
        fragment.prefHost.startActivityForResult2(intent);
        return true;
    }
}
