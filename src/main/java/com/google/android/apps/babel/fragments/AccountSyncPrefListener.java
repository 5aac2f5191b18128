/*
 * Keeps the fragment's two rich-status checkboxes in step with configuration bits that the
 * realtime chat service reports for an account. The fragment supplies the account, the preference
 * fragment and both preference keys, and updates for any other account are ignored.
 */
package com.google.android.apps.babel.fragments;

import android.preference.CheckBoxPreference;
import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;

final class AccountSyncPrefListener extends RealtimeChatCallbacks
{
    private RichStatusSettingsUi fragment;

    AccountSyncPrefListener(final RichStatusSettingsUi fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigurationBitSet(final BabelAccount babelAccount, final int n, final boolean checked) {
        CheckBoxPreference checkBoxPreference = null;
        // TextUtils.equals tolerates null, so two null names also count as a match.
        if (TextUtils.equals(babelAccount.getName(), this.fragment.mAccount.getName())) {
            // Bit 1 maps to the mood checkbox and bit 2 to the status-text checkbox; any other bit
            // leaves the preference null and changes nothing.
            switch (n) {
                case 1: {
                    checkBoxPreference = (CheckBoxPreference)this.fragment.preferenceFragment.findPreference(this.fragment.moodKey);
                    break;
                }
                case 2: {
                    checkBoxPreference = (CheckBoxPreference)this.fragment.preferenceFragment.findPreference(this.fragment.statusTextKey);
                    break;
                }
            }
            if (checkBoxPreference != null) {
                checkBoxPreference.setChecked(checked);
            }
        }
    }
}
