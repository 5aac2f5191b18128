/*
 * Connects one account's rich status preferences to a PreferenceHost. The constructor reads the
 * preference keys from string resources. initForAccount must then run to load the account. It
 * points the host at that account's shared preferences, attaches click and change listeners, shows
 * the stored mood icon and asks the service to refresh presence. validateAccount, which onResume
 * also calls, looks the account up by name again and sends the user home when it is missing or its
 * state is not 102.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.preference.Preference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.ResourceImagePreference;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.ComposeTextSpanHandler;
import com.google.android.videochat.util.Preconditions;

// Settings of the rich status (status text and mood) of an account.
public final class RichStatusSettingsUi {
    final String moodKey;
    final String statusTextKey;
    final PreferenceHost preferenceFragment;
    private final String moodIconKey;
    private final String moodCodePointKey;
    final Activity mActivity;
    ProgressDialogView dialog;
    private final Resources resources;
    BabelAccount mAccount;
    private String mAccountName;
    /**
     * The same callback object is returned by every getCallback call.
     */
    private final RealtimeChatCallbacks callback = new AccountSyncPrefListener(this);

    public RichStatusSettingsUi(PreferenceHost preferenceFragment) {
        this.preferenceFragment = preferenceFragment;
        Preconditions.checkNotNull(this.preferenceFragment);
        mActivity = this.preferenceFragment.getActivity();
        Preconditions.checkNotNull(mActivity);
        resources = mActivity.getResources();
        statusTextKey = resources.getString(R.string.profile_presence_status_text);
        moodKey = resources.getString(R.string.profile_presence_mood);
        moodIconKey = resources.getString(R.string.profile_presence_mood_icon);
        moodCodePointKey = resources.getString(R.string.profile_presence_mood_code_point);
    }

    // Set the account and make other checks.
    public final void initForAccount(String accountName) {
        if (mActivity == null) {
            BabelLog.wtf("Babel", "RichStatusSettingsUi: empty context. Abort.");
            return;
        }
        mAccountName = accountName;
        if (mAccountName == null) {
            BabelLog.wtf("Babel", "RichStatusSettingsUi: no account specified. Abort.");
            // Without an account nothing can be shown, so the activity is finished.
            mActivity.finish();
            return;
        }
        // validateAccount also assigns mAccount, which every later step reads.
        if (!validateAccount()) {
            return;
        }

        // The preferences name is set before the screen refresh and before the code point read
        // below, so both use this account's preferences.
        preferenceFragment.setSharedPreferencesName(
                AccountsUtil.getAccountPreferencesName(mAccount.getName()));
        preferenceFragment.refreshPreferenceScreen();

        ResourceImagePreference moodIconPreference = (ResourceImagePreference)
                preferenceFragment.findPreference(moodIconKey);
        moodIconPreference.setOnPreferenceClickListener(new LaunchIntentClickListener(this));

        String codePointString = preferenceFragment.getPreferenceManager().getSharedPreferences()
                .getString(moodCodePointKey, "");
        // Only the first code point of the stored string is used, and a surrogate pair counts as
        // one code point. An empty string looks up code point 0.
        if (!codePointString.isEmpty()) {
            showMoodIcon(codePointString.codePointAt(0));
        } else {
            showMoodIcon(0x0000);
        }

        // A single listener handles changes to both the status text and the mood.
        PresenceToggleListener presenceToggleListener = new PresenceToggleListener(this);
        preferenceFragment.findPreference(statusTextKey).setOnPreferenceChangeListener(presenceToggleListener);
        Preference moodPreference = preferenceFragment.findPreference(moodKey);
        moodPreference.setOnPreferenceChangeListener(presenceToggleListener);

        RealTimeChatService.refreshPresence(mAccount, true);
    }

    public final void onResume() {
        // Check the account since the account may have been removed when the fragment was paused.
        validateAccount();
    }

    private boolean validateAccount() {
        mAccount = AccountManager2.getAccountByName(mAccountName);
        // Returning false tells initForAccount to stop. onResume ignores the result, because
        // navigating home is already under way.
        if (mAccount == null || AccountManager2.getAccountState(mAccount) != 102) {
            BabelLog.warn("Babel", "Rich status settings page resumed with invalid account. Go to Babel home");
            AccountSettingsUi.goToBabelHome(mActivity);
            return false;
        }
        return true;
    }

    public final void onDestroy() {
        // Clearing the field after dismissing makes a repeated onDestroy a no-op.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public final void handleImageResult(int requestCode, int resultCode) {
        // Only request code 0 is handled, and result code 0 is ignored. RESULT_OK clears the icon
        // with resource 0. Any other value is taken as a mood code point: for example, a result of
        // 9731 looks up the icon for code point 9731.
        if (requestCode == 0 && resultCode != 0) {
            if (resultCode == Activity.RESULT_OK) {
                ResourceImagePreference moodIconPreference = (ResourceImagePreference)
                        preferenceFragment.findPreference(moodIconKey);
                moodIconPreference.setImageResource(0);
            } else {
                showMoodIcon(resultCode);
            }
        }
    }

    private void showMoodIcon(int codePoint) {
        // A null resource means there is no icon for the code point. The preference then keeps its
        // current image, and only a debug line is logged.
        Integer resourceInt = ComposeTextSpanHandler.getInstance().getMoodIconResource(codePoint);
        if (resourceInt != null) {
            ResourceImagePreference resourceImagePreference = (ResourceImagePreference)
                    preferenceFragment.findPreference(moodIconKey);
            resourceImagePreference.setImageResource(resourceInt);
        } else {
            BabelLog.debug("Babel", "Failed to find mood icon for codePoint: " + codePoint);
        }
    }

    public final RealtimeChatCallbacks getCallback() {
        return callback;
    }
}
