/*
 * A settings screen built from preferences that also serves as a redirect. In onCreate, a
 * settings_acl or settings_goto_rstatus extra forwards to the chat ACL or rich status screen and
 * finishes. onResume rebuilds the screen on every resume. Without an account_name it lists
 * accounts, an SMS entry when PhoneNumberUtils2.canUseVideoChat allows, and an about entry. With
 * an account name, AccountSettingsUi builds the screen instead. onActivityResult passes a returned
 * avatar URL to that per-account UI.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AccountSettingsUi;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.settings.AboutBabelSettingsActivityGingerbread;
import com.google.android.apps.babel.settings.SettingsActivityGingerbread;
import com.google.android.apps.babel.settings.SmsMmsSettingsActivityGingerbread;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.List;

public class BabelSettingsActivityGingerbread extends SettingsActivityGingerbread
{
    /**
     * Set only on the per-account path of onResume; while it is null, onActivityResult ignores
     * avatar results.
     */
    private AccountSettingsUi settingsFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Either flag makes this activity a trampoline that forwards and finishes; when both are
        // set, settings_acl wins.
        boolean settings_acl = intent.getBooleanExtra("settings_acl", false);
        boolean settings_goto_rstatus = intent.getBooleanExtra("settings_goto_rstatus",
                false);

        if (settings_acl || settings_goto_rstatus) {
            String account_name = intent.getStringExtra("account_name");
            Intent launchIntent = null;
            if (settings_acl) {
                launchIntent = Intents.createChatAclSettingsIntent(null);
            } else {
                launchIntent = Intents.createRichStatusSettingsIntent(null);
            }
            // The target screen is started only with a non-empty account name; without one the
            // activity finishes without opening anything.
            if (!TextUtils.isEmpty(account_name)) {
                launchIntent.putExtra("account_name", account_name);
                startActivity(launchIntent);
            }
            finish();
        }

        // This line runs on the redirect path too, so callers waiting for a result see
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<String> accounts = AccountManager2.getAccountNames(true);
        if (accounts.size() == 0) {
            // if no accounts run away from here
            setResult(RESULT_CANCELED);
            finish();
        }
        String accountName = getIntent().getStringExtra("account_name");

        // onResume runs on every return to this screen, so the old rows are cleared first; without
        // removeAll each resume would append a second copy of every entry.
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            preferenceScreen.removeAll();
        }

        if (accountName == null) {
            addPreferencesFromResource(R.xml.babel_settings_preferences_screen);
            for (String account : accounts) {
                BabelAccount babelAccount = AccountManager2.getAccountByName(account);
                // SMS-only accounts get no row, and pending accounts get a disabled row with the
                // pending summary and no intent. Every other account gets an enabled row that
                // opens its own settings.
                if (babelAccount.isSmsOnly()) {
                    continue;
                }
                if (AccountManager2.isAccountPending(babelAccount)) {
                    addPreference3(account, R.string.pending_phone_title, false, null);
                } else {
                    final Intent settingsIntent = Intents.createSettingsIntentForAccount(account);
                    addIntentPreference(account, settingsIntent);
                }
            }

            if (PhoneNumberUtils2.canUseVideoChat()) {
                final Intent smsSettingsIntent =
                        new Intent(this, SmsMmsSettingsActivityGingerbread.class);
                smsSettingsIntent.setAction(Intent.ACTION_VIEW);
                addIntentPreference(getResources().getString(R.string.settings_sms_title),
                        smsSettingsIntent);
            }

            final Intent aboutIntent = new Intent(this, AboutBabelSettingsActivityGingerbread.class);
            aboutIntent.setAction(Intent.ACTION_VIEW);
            addIntentPreference(getResources().getString(R.string.calling_about_title),
                    aboutIntent);
        } else {
            BabelLog.debug("Babel", "BabelSettingsActivity.initSettings");
            // With an account name, AccountSettingsUi builds the whole screen, and this activity
            // is passed to it twice. Its preferences are set up only if it reports the account as
            // valid.
            settingsFragment = new AccountSettingsUi(this, this, accountName);
            if (settingsFragment.checkAccountValid()) {
                settingsFragment.setupAccountPreferences(true);
            }

        }
    }

    private void addIntentPreference(String title, Intent intent) {
        // Summary id 0 means the row shows no summary.
        addPreference3(title, 0, true, intent);
    }

    /**
     * Builds one Preference and appends it to the current screen, so a preference screen must
     * already exist; onResume makes sure of this by loading the XML first. A null intent leaves
     * the row with nothing to launch.
     */
    private void addPreference3(
            String title, int summaryResId, boolean enabled, Intent intent) {
        final Preference preference = new Preference(this);
        preference.setTitle(title);
        if (summaryResId != 0) { preference.setSummary(summaryResId); };
        preference.setEnabled(enabled);
        preference.setIntent(intent);
        getPreferenceScreen().addPreference(preference);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2:
                // Only a successful result for request code 2 is handled, and only after the
                // per-account UI exists.
                if (resultCode == RESULT_OK && settingsFragment != null) {
                    String url = data.getStringExtra("com.google.android.gms.people.profile.EXTRA_AVATAR_URL");
                    settingsFragment.updateAvatar(url);
                }
                break;
        }
    }
}
