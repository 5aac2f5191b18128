/*
 * Builds and refreshes the settings screens through a PreferenceHost2 that finds rows, adds rows
 * and starts activities. Each setup method binds one screen (about, notifications and SMS, or a
 * single account): it finds rows by resource key, removes rows that don't apply to the device or
 * account, and attaches listeners that call back into this object. The update methods later
 * re-read state to refresh titles, summaries and enabled flags. Categories and rows cached during
 * setup are reused by the update and click methods, so setup has to run first.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.hangout.HangoutUtils;
import com.google.android.apps.babel.phone.AvatarPreference;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.BabelRingtonePreference;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.ResourceImagePreference;
import com.google.android.apps.babel.protocol.AppVersion;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.ConnectionState;
import com.google.android.apps.babel.realtimechat.MessageNotifState;
import com.google.android.apps.babel.realtimechat.RealtimeChatManager;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import unnamed.MmsConfig;

import java.util.List;

/**
 * Settings UI for a single Babel account.
 */
public final class AccountSettingsUi {
    /**
     * Set by setupAccountPreferences and read by updateRichStatusSummary, which does nothing while
     * this field is null.
     */
    private ResourceImagePreference statusPreference;
    /**
     * On KitKat or later these two rows replace the single SMS switch, and
     * updateNotificationPreferences swaps them in and out. On earlier versions both rows are
     * removed and the fields are left null.
     */
    private Preference smsOnPreference;
    private Preference smsOffPreference;
    /**
     * Cached by setupNotificationPreferences; updateNotificationPreferences dereferences them, so
     * it needs that setup to have run first.
     */
    private PreferenceCategory accountCategory;
    private PreferenceCategory notificationCategory;
    private PreferenceCategory smsCategory;

    final Activity mActivity;
    BabelAccount mAccount;
    private AvatarPreference avatarPreference;
    private final String mAccountName;
    final PreferenceHost2 prefHost;
    final Resources resources;
    boolean resumed;
    /**
     * Shared by all instances. It starts true and is rewritten by refreshGservices.
     * setupAccountPreferences reads it to decide whether the status row is wired up.
     */
    private static volatile boolean richStatusEnabled = true;
    BabelRingtonePreference accountRingtonePreference;
    BabelRingtonePreference hangoutRingtonePreference;
    /**
     * Set during setupAccountPreferences and left null if that row is removed;
     * onRichStatusPreferenceClick acts only when both this and chatState are non-null.
     */
    Preference richStatusPreference;
    /**
     * Cached by updateRichStatusPreference so a later click can check the state it showed.
     */
    ConnectionState chatState;

    /**
     * A null account name leaves mAccount null. The about and notification screens work without an
     * account, while setupAccountPreferences then returns early.
     */
    public AccountSettingsUi(PreferenceHost2 host, Activity activity, String accountName) {
        Preconditions.checkNotNull(host);
        Preconditions.checkNotNull(activity);

        prefHost = host;
        mActivity = activity;
        resources = mActivity.getResources();
        mAccountName = accountName;
        if (mAccountName != null) {
            mAccount = AccountManager2.getAccountByName(mAccountName);
        }
        resumed = false;
    }

    /**
     * Null when no account name was given or when the name didn't resolve.
     */
    public final BabelAccount getAccount() {
        return mAccount;
    }

    /**
     * Re-resolves the account on every call. If the account is gone, or is in any state other than
     * 102, the user is sent home and the result is false. Without an account name there is nothing
     * to check, so the result is true.
     */
    public final boolean checkAccountValid() {
        if (mAccountName == null) {
            return true;
        }
        mAccount = AccountManager2.getAccountByName(mAccountName);
        if (mAccount == null || AccountManager2.getAccountState(mAccount) != 102) {
            BabelLog.warn("Babel", "Settings page resumed with invalid account. Go to Babel home");
            goToBabelHome(mActivity);
            return false;
        }
        return true;
    }

    public final boolean isResumed() {
        return resumed;
    }

    /**
     * Always returns true.
     */
    boolean markResumed() {
        resumed = true;
        return true;
    }

    /**
     * Each about row is optional: a key with no matching row is skipped rather than failing.
     */
    public final void setupAboutPreferences() {
        prefHost.setMoodCodePoint(2131165184);
        Preference preference = prefHost.findPreference2(resources.getString(R.string.pref_about_version_key));
        if (preference != null) {
            preference.setSummary(AppVersion.getInstance().getVersionNameFromPackage());
        }
        Preference preference2 = prefHost.findPreference2(resources.getString(R.string.pref_about_licenses_key));
        if (preference2 != null) {
            preference2.setOnPreferenceClickListener(new SettingsShowDialogClickListener(this));
        }
        Preference preference3 = prefHost.findPreference2(resources.getString(R.string.pref_about_terms_key));
        if (preference3 != null) {
            preference3.setIntent(Intents.createViewUriIntent(BabelHomeActivity.termsOfServiceUrl));
        }
        Preference preference4 = prefHost.findPreference2(resources.getString(R.string.pref_about_privacy_key));
        if (preference4 != null) {
            preference4.setIntent(Intents.createViewUriIntent(BabelHomeActivity.privacyPolicyUrl));
        }
    }

    public final void setupNotificationPreferences() {
        prefHost.setStatusText("smsmms");
        prefHost.setMoodCodePoint(2131165195);
        accountCategory = (PreferenceCategory)prefHost.findPreference2(resources.getString(R.string.pref_account_category_key));
        notificationCategory = (PreferenceCategory)prefHost.findPreference2(resources.getString(R.string.pref_notifications_category_key));
        smsCategory = (PreferenceCategory)prefHost.findPreference2(resources.getString(R.string.pref_sms_category_key));
        // On KitKat or later, separate enable and disable rows get SmsSwitchClickListener (true
        // for on, false for off). On earlier versions the pair is dropped and the switch row gets
        // a change listener instead; the fields are nulled so later code sees the rows are gone.
        boolean flag = AndroidCompat.isKitKatOrLater();
        smsOnPreference = prefHost.findPreference2(resources.getString(R.string.pref_enable_sms_key));
        smsOffPreference = prefHost.findPreference2(resources.getString(R.string.pref_disable_sms_key));
        Preference smsSwitchPreference = prefHost.findPreference2(resources.getString(R.string.pref_sms_enabled_key));
        if (flag) {
            accountCategory.removePreference(smsSwitchPreference);
            smsOnPreference.setOnPreferenceClickListener(new SmsSwitchClickListener(this, true));
            smsOffPreference.setOnPreferenceClickListener(new SmsSwitchClickListener(this, false));
        } else {
            accountCategory.removePreference(smsOnPreference);
            smsOnPreference = null;
            accountCategory.removePreference(smsOffPreference);
            smsOffPreference = null;
            smsSwitchPreference.setOnPreferenceChangeListener(
                    new BooleanPreferenceChangeListener(this));
        }
        Preference preference1 = prefHost.findPreference2(resources.getString(R.string.pref_sms_account_key));
        if (preference1 != null) {
            // The SMS account chooser is removed with 0 or 1 signed-in accounts. With 2 or more it
            // opens the account picker.
            List<String> list = AccountManager2.getSignedInAccountNames(false);
            if (list.size() < 2) {
                accountCategory.removePreference(preference1);
            } else {
                preference1.setIntent(Intents.createSmsAccountPickerIntent());
            }
        }

        if (!MmsConfig.isSmsDeliveryReportsEnabled()) {
            Preference deliveryReportsPreference =
                    prefHost.findPreference2(resources.getString(R.string.pref_sms_use_delivery_reports_key));
            smsCategory.removePreference(deliveryReportsPreference);
        }

        Preference cellBroadcastPreference =
                prefHost.findPreference2(resources.getString(R.string.pref_cell_broadcast_key));
        // The cell broadcast row stays and opens its listener only when isCellBroadcastEnabled
        // holds.
        if (!isCellBroadcastEnabled()) {
            smsCategory.removePreference(cellBroadcastPreference);
        } else {
            cellBroadcastPreference.setOnPreferenceClickListener(new CellBroadcastClickListener(this));
        }
        // The vibrate row is removed when there is no vibrator service. On Honeycomb or later it
        // is also removed when the Vibrator reports no hardware. Before Honeycomb hasVibrator is
        // unavailable, so having the service is enough.
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        boolean allowVibrating = (vibrator != null);
        if (allowVibrating && AndroidCompat.isHoneycombOrLater()) {
            allowVibrating = vibrator.hasVibrator();
        }
        Preference preference2 = prefHost.findPreference2(resources.getString(R.string.sms_vibrate_on_key));
        if (!allowVibrating) {
            accountCategory.removePreference(preference2);
        }
        BabelRingtonePreference smsRingtonePreference =
            (BabelRingtonePreference) prefHost.findPreference2(resources.getString(R.string.sms_ringtone_key));
        smsRingtonePreference.setOnPreferenceChangeListener(new RingtoneChangeListener(this, smsRingtonePreference));
        // Shows the ringtone stored for the SMS account; a null URI is passed on as null instead
        // of being turned into a string.
        android.net.Uri smsRingtoneUri = MessageNotifState.getRingtoneUri(AccountManager2.getSmsAccount(), true);
        smsRingtonePreference.setRingtoneUri(smsRingtoneUri == null ? null : smsRingtoneUri.toString());
    }

    /**
     * Uses the categories cached by setupNotificationPreferences, so that method must run first.
     * The SMS-enabled flag drives the enabled state of the SMS account, ringtone and vibrate rows
     * and of both categories.
     */
    public final void updateNotificationPreferences() {
        boolean flag = AccountManager2.isSmsEnabled();
        Preference preference;
        preference = prefHost.findPreference2(resources.getString(R.string.pref_sms_account_key));
        if (preference != null) {
            BabelAccount smsAccount = AccountManager2.getSmsAccount();
            preference.setSummary(smsAccount == null ? null : smsAccount.getName());
            preference.setEnabled(flag);
        }
        preference = (RingtonePreference) prefHost.findPreference2(resources.getString(R.string.sms_ringtone_key));
        if (preference != null) {
            preference.setEnabled(flag);
        }
        preference = prefHost.findPreference2(resources.getString(R.string.sms_vibrate_on_key));
        if (preference != null) {
            preference.setEnabled(flag);
        }

        // Exactly one of the KitKat rows is shown: the disable row while SMS is on, the enable row
        // while it is off.
        if (AndroidCompat.isKitKatOrLater()) {
            if (AccountManager2.isSmsEnabled()) {
                accountCategory.addPreference(smsOffPreference);
                accountCategory.removePreference(smsOnPreference);
            } else {
                accountCategory.removePreference(smsOffPreference);
                accountCategory.addPreference(smsOnPreference);
            }
        }
        notificationCategory.setEnabled(flag);
        smsCategory.setEnabled(flag);
    }

    /**
     * Does nothing for a null or SMS-only account. useIntents decides how the status and
     * chat-permission rows open. With true they get an intent; with false they name a fragment and
     * pass the account name in the account_name extra.
     */
    public final void setupAccountPreferences(boolean useIntents) {
        if (mAccount == null || mAccount.isSmsOnly()) {
            return;
        }
        prefHost.setStatusText(AccountsUtil.getAccountPreferencesName(mAccount.getName()));
        prefHost.setMoodCodePoint(2131165186);
        PreferenceScreen preferenceScreen = prefHost.getPreferenceScreen2();
        accountRingtonePreference = (BabelRingtonePreference)prefHost.findPreference2(
                        resources.getString(R.string.babel_ringtone_key));
        accountRingtonePreference.setOnPreferenceChangeListener(new SoundPreferenceChangeListener(this));
        android.net.Uri hangoutRingtoneUri = MessageNotifState.getRingtoneUri(mAccount, false);
        accountRingtonePreference.setRingtoneUri(hangoutRingtoneUri == null ? null : hangoutRingtoneUri.toString());
        // Null means hangout features aren't ready yet. It is treated like false, which removes
        // the hangout category.
        Boolean hangoutsEnabled = HangoutFeatures.getFeaturesIfReady();
        if (hangoutsEnabled != null && hangoutsEnabled) {
            hangoutRingtonePreference = (BabelRingtonePreference)prefHost.findPreference2(
                    resources.getString(R.string.pref_secondary_sound_key));
            hangoutRingtonePreference.setOnPreferenceChangeListener(new SecondaryRingtoneChangeListener(this));
            hangoutRingtonePreference.setRingtoneUri(HangoutUtils.getHangoutRingtoneUri(mAccount));
        } else {
            preferenceScreen.removePreference((PreferenceCategory) prefHost.findPreference2(
                    resources.getString(R.string.pref_hangout_category_key)));
        }

        avatarPreference = (AvatarPreference)prefHost.findPreference2(resources.getString(R.string.pref_avatar_key));
        avatarPreference.setOnPreferenceClickListener(new OpenAccountProfileClickListener(this));
        updateAvatarPreference();

        statusPreference = (ResourceImagePreference)prefHost.findPreference2(resources.getString(R.string.pref_status_key));
        // When the rich-status setting is off, the status row gets no intent or fragment and no
        // summary is computed.
        if (richStatusEnabled && !mAccount.isSmsOnly()) {
            if (useIntents) {
                statusPreference.setIntent(Intents.createRichStatusSettingsIntent(mAccount));
            } else {
                statusPreference.setFragment(AccountSettingsFragment.class.getCanonicalName());
                statusPreference.getExtras().putString("account_name", mAccount.getName());
            }
            updateRichStatusSummary();
        } else {
            prefHost.addPreference2(statusPreference);
        }

        // The chat category and its permission row exist only for Google+ users.
        if (!mAccount.isGPlusUser()) {
            preferenceScreen.removePreference((PreferenceCategory) prefHost.findPreference2(resources.getString(R.string.pref_chat_category_key)));
        } else {
            PreferenceScreen chatacl = (PreferenceScreen) prefHost.findPreference2(
                    resources.getString(R.string.pref_chat_permission_key));
            if (useIntents) {
                chatacl.setIntent(Intents.createChatAclSettingsIntent(mAccount));
            } else {
                chatacl.setFragment(ConversationPreferenceFragment.class.getCanonicalName());
                chatacl.getExtras().putString("account_name", mAccount.getName());
            }
        }

        // The phone number row opens the home's verification dialog; once verified it shows the number.
        Preference phonePreference = prefHost.findPreference2(resources.getString(R.string.phone_verification_key));
        phonePreference.setIntent(Intents.createPhoneVerificationIntent(mAccount, true));
        // Only the first verified number is shown; with none, the title stays as is and the
        // default summary is used.
        List<String> verifiedPhones = mAccount.getVerifiedPhoneNumbers();
        if (verifiedPhones.isEmpty()) {
            phonePreference.setSummary(R.string.phone_verification_summary_default);
        } else {
            phonePreference.setTitle(R.string.phone_verification_title_confirmed);
            phonePreference.setSummary(resources.getString(R.string.phone_verification_summary_confirmed,
                    PhoneNumberUtils2.formatInternational(verifiedPhones.get(0), true)));
        }

        // The action category stays only when isGaiaIdentityOnly is true. Otherwise it is removed
        // and the method returns without wiring any of its rows.
        PreferenceGroup preferenceGroup = (PreferenceGroup)prefHost.findPreference2(resources.getString(R.string.pref_action_category_key));
        if (!mAccount.isGaiaIdentityOnly()) {
            preferenceScreen.removePreference(preferenceGroup);
            return;
        }

        Preference preference1 = prefHost.findPreference2(resources.getString(R.string.pref_action_google_profile_key));
        Preference preference3 = prefHost.findPreference2(resources.getString(R.string.pref_action_google_plus_upgrade_key));
        // Exactly one of the two rows survives. A Google+ user gets the profile link built from
        // the gaia id; any other user gets the upgrade row.
        if (mAccount.isGPlusUser()) {
            preference1.setIntent(Intents.createGooglePlusProfileIntent(mAccount.getParticipantId().gaiaId));
            preferenceGroup.removePreference(preference3);
        } else {
            preference3.setIntent(Intents.createGooglePlusFullScreenUpgradeIntent(mAccount));
            preferenceGroup.removePreference(preference1);
        }
        // The rich-status row is kept only if updateRichStatusPreference can fill it now.
        // Otherwise it is removed and the field is nulled, so later updates return false and
        // clicks do nothing.
        richStatusPreference = prefHost.findPreference2(resources.getString(R.string.pref_action_enter_rich_status_key));
        if (updateRichStatusPreference()) {
            richStatusPreference.setOnPreferenceClickListener(new SettingsActionClickListener(this));
        } else {
            preferenceGroup.removePreference(richStatusPreference);
            richStatusPreference = null;
        }
        prefHost.findPreference2(resources.getString(R.string.pref_action_view_conversation_key)).setOnPreferenceClickListener(
                new SettingsActionClickListenerB(this));
        prefHost.findPreference2(resources.getString(R.string.pref_action_manage_event_key)).setOnPreferenceClickListener(
                new IntentPreferenceClickListener(this));
    }

    /**
     * Stores the new avatar URL for the account, then refreshes the row so its summary and image
     * follow the stored value.
     */
    public final void updateAvatar(String s) {
        AccountPreferences.setAvatarUrl(mAccount, s);
        updateAvatarPreference();
    }

    /**
     * The lookup is repeated while the field is null, so this works when updateAvatar runs before
     * setupAccountPreferences. An empty URL sets the "not set" summary; a set one clears it, so a
     * photo set on this screen no longer reads "not set".
     */
    private void updateAvatarPreference() {
        if (avatarPreference == null) {
            avatarPreference = (AvatarPreference)prefHost.findPreference2(resources.getString(R.string.pref_avatar_key));
        }
        if (avatarPreference != null) {
            String avatarUrl = mAccount.getAvatarUrl();
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarPreference.setSummary(R.string.profile_photo_not_set_text);
            } else {
                avatarPreference.setSummary(null);
            }
            avatarPreference.setAccount(avatarUrl, mAccount);
        }
    }

    /**
     * Returns false and changes nothing when realtime chat is off, the row was removed, the
     * account state is not 102, or there is no connection. Otherwise it caches the chat state,
     * sets the title and summary, and returns true.
     */
    public final boolean updateRichStatusPreference() {
        if (!RealtimeChatManager.isEnabled() || richStatusPreference == null
                || AccountManager2.getAccountState(mAccount) != 102) {
            return false;
        }
        RealtimeChatManager instance = RealtimeChatManager.getInstance();
        if (!RealtimeChatManager.isConnected()) {
            return false;
        }
        chatState = instance.getChatState(mAccount);

        String titleText =  null;
        // States 100, 101 and 102 select the joined, joining and not-joined title strings. Any
        // other state leaves the title null.
        switch (chatState.state) {
        case 100:
            titleText = resources.getString(R.string.chat_state_message_joined);
            break;
        case 101:
            titleText = resources.getString(R.string.chat_state_message_joining);
            break;
        case 102:
            titleText = resources.getString(R.string.chat_state_message_not_joined);
            break;
        }
        richStatusPreference.setTitle(titleText);

        String summetyText = null;
        String convName = chatState.conversationId;
        // A summary naming the conversation is built only when a conversation id is known. With an
        // empty id the summary is cleared to null.
        if (!TextUtils.isEmpty(convName)) {
            switch (chatState.state) {
            case 100:
                summetyText = resources.getString(R.string.chat_state_summary_joined, convName);
                break;
            case 101:
                summetyText = resources.getString(R.string.chat_state_summary_joining, convName);
                break;
            case 102:
                summetyText = resources.getString(R.string.chat_state_summary_not_joined, convName);
                break;
            }
        }

        richStatusPreference.setSummary(summetyText);
        return true;
    }

    /**
     * Acts only when a chat state was cached and that state isn't 102. While the manager is busy a
     * toast is shown. Otherwise the signing-in screen starts with the task cleared and this
     * activity finishes.
     */
    void onRichStatusPreferenceClick() {
        if (richStatusPreference != null && chatState != null && chatState.state != 102) {
            if (RealtimeChatManager.getInstance().isBusy()) {
                Toast.makeText(mActivity, R.string.phone_verification_in_progress, Toast.LENGTH_LONG).show();
            } else {
                Intent intent = Intents.createSigningInIntent(mAccount);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                prefHost.startActivity2(intent);
                mActivity.finish();
            }
        }
    }

    /**
     * Returns at once if the account is already signing out. With more than one signed-in account,
     * the account is signed out and, if it was the active one, the next account becomes active.
     * With a single account and SMS on, the SMS-only account becomes active. Otherwise a
     * confirmation dialog appears and the screen stays open, leaving the sign-out to
     * SignOutClickListener.
     */
    void signOut() {
        boolean finish = true;
        if (!AccountManager2.isSigningOut(mAccount)) {
            EsApplication.getInstance2().setAccountSignedOut(true);
            // Fetched before signing out, so the list still contains this account, which
            // findNextAccount needs in order to find the one after it.
            List<String> list = AccountManager2.getSignedInAccountNames(true);
            if (list.size() > 1) {
                BabelAccount currentAccount = AccountManager2.getActiveAccount();
                BabelLog.debug("Babel", "currentAccount " + currentAccount + " mAccount " + mAccount);
                AccountManager2.signOutAccount(mAccount, false);
                if (currentAccount != null && TextUtils.equals(currentAccount.getName(), mAccount.getName())) {
                    AccountManager2.setActiveAccount(findNextAccount(list, currentAccount));
                }
            } else if (AccountManager2.isSmsEnabled()) {
                AccountManager2.signOutAccount(mAccount, false);
                AccountManager2.setActiveAccount(AccountManager2.getSmsOnlyAccount());
            } else {
                // The last account without SMS needs confirmation first.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(resources.getString(R.string.last_account_signout_confirmation_header, resources.getString(R.string.app_name)));
                builder.setMessage(resources.getString(R.string.last_account_signout_confirmation, resources.getString(R.string.app_name)));
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.ok, new SignOutClickListener(this));
                builder.create().show();
                finish = false;
            }
            if (finish) {
                goToBabelHome(mActivity);
            }
        }
    }

    /**
     * Updates the summary of rich status
     */
    public final void updateRichStatusSummary() {
        // Returns without change when the status row or the account is missing. Status values are
        // read from the per-account preferences file, which is named after the account.
        boolean hasData = false;
        if (statusPreference == null || mAccount == null) {
            return;
        }
        Preconditions.checkNotNull(mAccount);
        Context context = EsApplication.getContext();
        final SharedPreferences sharedPreferences =
            context.getSharedPreferences(AccountsUtil.getAccountPreferencesName(mAccount.getName()), Context.MODE_PRIVATE);
        final Resources resources = context.getApplicationContext().getResources();
        // Any status text, location or oob status counts as a set status.
        final String statusText =
            sharedPreferences.getString(resources.getString(R.string.pref_status_text_key), "");
        final boolean usingLocation =
            sharedPreferences.getBoolean(resources.getString(R.string.pref_status_location_key), false);
        final boolean usingOob =
            sharedPreferences.getBoolean(resources.getString(R.string.pref_status_from_oob_key), false);
        hasData = !statusText.isEmpty() || usingLocation || usingOob;
        if (hasData) {
            statusPreference.setSummary(R.string.edit_status_current);
        } else {
            statusPreference.setSummary(R.string.edit_status_none);
        }
    }

    /**
     * Updates the shared flag that setupAccountPreferences reads; the flag is true when the
     * babel_richstatus setting is absent.
     */
    public static void refreshGservices() {
        richStatusEnabled = GservicesSettings.getBoolean(EsApplication.getContext().getContentResolver(), "babel_richstatus", true);
    }

    /**
     * Starts the signing-in screen with no account, sets result code 0 (Activity.RESULT_CANCELED)
     * and finishes the given activity.
     */
    public static void goToBabelHome(Activity activity) {
        activity.startActivity(Intents.createSigningInIntent(null));
        activity.setResult(0);
        activity.finish();
    }

    /**
     * Returns the account after the given one, wrapping to the first. For [a, b, c]: b gives c,
     * while c is last and so gives a. A name not in the list also gives a. A list shorter than two
     * is logged through wtf but still processed.
     */
    static BabelAccount findNextAccount(List<String> accountNameList, BabelAccount account) {
        String s = account.getName();
        if (accountNameList.size() < 2) {
            BabelLog.wtf("Babel", "Signed in account list should have at least two items");
        }
        String s1 = null;
        for (int i = 0; i < accountNameList.size(); i++) {
            if (!TextUtils.equals(s, accountNameList.get(i)) || i >= accountNameList.size() - 1) {
                continue;
            }
            s1 = accountNameList.get(i + 1);
            break;
        }
        if (s1 == null) {
            s1 = accountNameList.get(0);
        }
        return AccountManager2.getAccountByName(s1);
    }

    /**
     * True only when MmsConfig enables cell broadcast links and the cell broadcast receiver
     * package isn't explicitly disabled; default and enabled states both count. If that package
     * isn't installed, the package manager throws IllegalArgumentException and the result stays
     * false.
     */
    private boolean isCellBroadcastEnabled() {
        boolean enabled = false;
        if (MmsConfig.isCellBroadcastAppLinksEnabled()) {
            try {
                int state = mActivity.getPackageManager().getApplicationEnabledSetting(
                    "com.android.cellbroadcastreceiver");
                enabled = (state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return enabled;
    }
}
