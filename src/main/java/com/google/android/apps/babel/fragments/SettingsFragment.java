/*
 * Account preference screen. onCreate needs an account name argument and builds an
 * AccountSettingsUi helper. If the account is valid, it sets up the account preferences, removes
 * the vibrate options on devices without a vibrator, and can add the general preferences. Resume
 * refreshes rich status and reports the account name to an optional listener. Pause signals that
 * verification is complete. Destroy requests a backup when the helper is resumed.
 */
package com.google.android.apps.babel.fragments;

import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

public class SettingsFragment extends BasePreferenceFragment {
    /**
     * This listener is optional. Each callback checks it for null.
     */
    private AccountNameListener listener;
    private Vibrator mVibrator;

    public final void setListener(AccountNameListener accountNameListener) {
        this.listener = accountNameListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mVibrator = (Vibrator) getActivity().getSystemService("vibrator");
        Bundle arguments = getArguments();
        // The fragment must be created with arguments that contain account_name. Without it the
        // activity is finished and no helper is created.
        String string = arguments.getString("account_name");
        if (string == null) {
            BabelLog.wtf("Babel", "no account specified in fragment arguments");
            getActivity().finish();
            return;
        }
        // show_general is false when absent, so the general section is only added when asked for.
        boolean z = arguments.getBoolean("show_general");
        BabelLog.debug("Babel", "initSettings");
        preferenceHelper = new AccountSettingsUi(this, getActivity(),
                string);
        // An invalid account leaves the screen with no preferences, but the helper is still set,
        // so onResume returns early.
        if (preferenceHelper.checkAccountValid()) {
            preferenceHelper.setupAccountPreferences(false);
            if (!mVibrator.hasVibrator()) {
                // The vibrate options are removed from both the chat and hangout categories when
                // the device has no vibrator.
                removePreferenceIfPresent(R.string.vibrate_on_key, R.string.chat_preference_category_key);
                removePreferenceIfPresent(R.string.hangout_vibrate_key, R.string.hangout_preference_category_key);
            }
            if (z) {
                addPreferencesFromResource(2131165191);
                if (!PhoneNumberUtils2.canUseVideoChat()) {
                    // The SMS/MMS entry is removed from the general section when canUseVideoChat
                    // returns false.
                    removePreferenceIfPresent(R.string.smsmms_settings_key, R.string.general_settings_value_key);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (preferenceHelper != null) {
            // An invalid account returns here, so the listener does not get the account name.
            if (!preferenceHelper.checkAccountValid()) {
                return;
            }
            preferenceHelper.updateRichStatusPreference();
            preferenceHelper.updateRichStatusSummary();
        }
        if (listener != null && preferenceHelper != null) {
            // This also runs when the helper is null, but the null check skips the call.
            listener.setAccountName(preferenceHelper.getAccount().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null) {
            // This is signalled on every pause, not only after a verification.
            listener.onVerificationComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A backup is requested only when the helper reports it was resumed.
        if (preferenceHelper != null && preferenceHelper.isResumed()) {
            new BackupManager(getActivity()).dataChanged();
        }
    }

    private void removePreferenceIfPresent(int i, int i2) {
        // Both keys are resolved from string resources. If either the category or the preference
        // is missing, the method does nothing.
        PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference(getString(i2));
        if (preferenceCategory != null) {
            Preference findPreference = findPreference(getString(i));
            if (findPreference != null) {
                preferenceCategory.removePreference(findPreference);
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        switch (i) {
            case 2:
                // -1 is Activity.RESULT_OK. The avatar is updated only for request 2 with that
                // result and a helper in place.
                if (i2 == -1 && preferenceHelper != null) {
                    preferenceHelper.updateAvatar(
                        intent.getStringExtra("com.google.android.gms.people.profile.EXTRA_AVATAR_URL"));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
