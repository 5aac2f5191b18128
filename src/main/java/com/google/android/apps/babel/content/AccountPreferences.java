/*
 * Keeps each account's settings in the private "accounts" shared preferences file, under keys of
 * the form "<slot>.<field>" plus global keys such as "count" and "active". loadAccount finds the
 * slot holding an account name, or appends a new one, and returns a BabelAccount that carries that
 * slot index. Later calls read and write keys through babelAccount.getIndex(), and most setters
 * also copy the new value onto the in-memory account. updateAccount writes a whole slot and
 * initializes the account database when the account becomes gaia-identity-only. Slot keys are
 * removed by removeInvalidAccounts, resetAccount and clearCachedAccountData, and
 * "accounts_cur_version" 3 marks cached data as current.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AccountPreferences
{
    /**
     * Optional context override. While it is null, getContext falls back to EsApplication's
     * context, and volatile makes a value written on one thread visible to the others.
     */
    private static volatile Context appContext = null;

    private static Context getContext() {
        return AccountPreferences.appContext != null ? AccountPreferences.appContext : EsApplication.getContext();
    }
    
    /**
     * Every key in this class lives in this one file: per-slot keys "<slot>.<field>" and the
     * global "count", "active", "last_active", "warning_is_displayed" and "accounts_cur_version".
     */
    private static SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("accounts", Context.MODE_PRIVATE);
    }

    /**
     * Scans slots 0..count-1 for a matching name and builds the account from that slot's keys.
     * With no match it appends a slot at index count and returns an account with default values.
     * TextUtils.equals treats two nulls as equal, so a null accountName matches the first slot
     * whose name key was removed.
     */
    public static BabelAccount loadAccount(final String accountName) {
        final SharedPreferences preferences = getPreferences();
        final int count = preferences.getInt("count", 0);
        for (int i = 0; i < count; ++i) {
            if (TextUtils.equals(preferences.getString(i + ".name", null), accountName)) {
                final String gaiaId = preferences.getString(i + ".gaia_id", null);
                final String chatId = preferences.getString(i + ".chat_id", null);
                // The SMS-only account is recognized only by its name equalling the
                // sms_account_name string resource.
                final boolean isSmsOnlyAccount = getContext().getString(R.string.sms_account_name).equals(accountName);
                ParticipantId participantId = null;
                // When neither id is stored, only the SMS-only account gets an id, the sentinel
                // "_sms_only_account" pair; any other account gets a null ParticipantId. If either
                // id is present both are passed through, so one of them may still be null.
                if (TextUtils.isEmpty(gaiaId) && TextUtils.isEmpty(chatId)) {
                    if (isSmsOnlyAccount) {
                        participantId = new ParticipantId("_sms_only_account", "_sms_only_account");
                    }
                }
                else {
                    participantId = new ParticipantId(gaiaId, chatId);
                }
                // Missing keys fall back to defaults: chat_with_circles, allowed_for_domain and
                // chat_archive_enabled default to true and every other flag to false. The slot
                // index i stored in the account is the index every setter in this class writes
                // under.
                return new BabelAccount(accountName, participantId, preferences.getString(i + ".display_name", null), preferences.getBoolean(i + ".is_child", false), preferences.getBoolean(i + ".is_gplus_user", false), preferences.getString(i + ".avatar_url", null), loadPhoneVerification(preferences, i), preferences.getBoolean(i + ".gplus_dismissed", false), preferences.getBoolean(i + ".chat_with_circles", true), preferences.getBoolean(i + ".chat_with_circles_dismissed", false), preferences.getBoolean(i + ".allowed_for_domain", true), preferences.getBoolean(i + ".chat_archive_enabled", true), preferences.getBoolean(i + ".gplus_shown", false), preferences.getBoolean(i + ".rich_status_promo_dismissed", false), preferences.getBoolean(i + ".is_sms_account", false), isSmsOnlyAccount, i);
            }
        }
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "insertAccount: " + accountName);
        }
        // Appending with count 3 writes count=4 and "3.name" and returns an account with index 3.
        // apply updates the in-memory preferences at once, so a second call with the same name
        // finds this slot even before the disk write finishes.
        final SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("count", count + 1);
        edit.putString(count + ".name", accountName);
        edit.apply();
        final boolean isSmsOnlyAccount = getContext().getString(R.string.sms_account_name).equals(accountName);
        ParticipantId participantId = null;
        if (isSmsOnlyAccount) {
            participantId = new ParticipantId("_sms_only_account", "_sms_only_account");
        }
        // These are the same defaults as the load path above, so a new slot reads back the same
        // way once it is reloaded.
        return new BabelAccount(accountName, participantId, null, false, false, null, null, false, true, false, true, true, false, false, false, isSmsOnlyAccount, count);
    }
    
    /**
     * Writes every field of the account's slot in one editor, then copies the values onto
     * babelAccount. If the account changes from not gaia-identity-only to gaia-identity-only, its
     * database is initialized and its sync state is reset.
     */
    public static void updateAccount(final BabelAccount babelAccount, final ParticipantId participantId, final String displayName, final boolean isChild, final boolean isGPlusUser, final String avatarUrl, final Map<String, PhoneVerificationState> phoneVerification, final boolean gplusDismissed, final boolean chatWithCircles, final boolean chatWithCirclesDismissed, final boolean allowedForDomain, final boolean chatArchiveEnabled, final boolean gplusShown, final boolean richStatusPromoDismissed, final boolean isSmsAccount) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "updateAccount before: " + babelAccount.describeAccount());
        }
        final SharedPreferences preferences = getPreferences();
        final SharedPreferences.Editor edit = preferences.edit();
        final int index = babelAccount.getIndex();
        // A null ParticipantId or a null id removes the key instead of storing null, so
        // loadAccount later reads it as absent.
        if (participantId != null && participantId.gaiaId != null) {
            edit.putString(index + ".gaia_id", participantId.gaiaId);
        }
        else {
            edit.remove(index + ".gaia_id");
        }
        if (participantId != null && participantId.chatId != null) {
            edit.putString(index + ".chat_id", participantId.chatId);
        }
        else {
            edit.remove(index + ".chat_id");
        }
        edit.putString(index + ".display_name", displayName);
        edit.putBoolean(index + ".is_gplus_user", isGPlusUser);
        edit.putString(index + ".avatar_url", avatarUrl);
        // Phone states are stored as a string set with "|" as the separator. The read side passes
        // "\\|", which as a regular expression matches a literal '|'.
        AndroidCompat.putStringSetPref(edit, index + ".phone_verification", serializePhoneVerification(phoneVerification), "|");
        edit.putBoolean(index + ".is_child", isChild);
        edit.putBoolean(index + ".gplus_dismissed", gplusDismissed);
        edit.putBoolean(index + ".chat_with_circles", chatWithCircles);
        edit.putBoolean(index + ".chat_with_circles_dismissed", chatWithCirclesDismissed);
        edit.putBoolean(index + ".allowed_for_domain", allowedForDomain);
        edit.putBoolean(index + ".chat_archive_enabled", chatArchiveEnabled);
        edit.putBoolean(index + ".gplus_shown", gplusShown);
        edit.putBoolean(index + ".rich_status_promo_dismissed", richStatusPromoDismissed);
        edit.putBoolean(index + ".is_sms_account", isSmsAccount);
        edit.apply();
        // The flag is read before updateAccountData so that the change can be detected afterwards.
        final boolean gaiaIdentityOnly = babelAccount.isGaiaIdentityOnly();
        babelAccount.updateAccountData(participantId, displayName, isGPlusUser, avatarUrl, phoneVerification, gplusDismissed, chatWithCircles, chatWithCirclesDismissed, allowedForDomain, chatArchiveEnabled, gplusShown, richStatusPromoDismissed, isSmsAccount, getContext().getString(R.string.sms_account_name).equals(babelAccount.getName()));
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "updateAccount after: " + babelAccount.describeAccount());
        }
        // Only the change from false to true runs this block; later updates that keep the account
        // gaia-identity-only skip it.
        if (!gaiaIdentityOnly && babelAccount.isGaiaIdentityOnly()) {
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "activateAccount: " + babelAccount.getName());
            }
            final AccountDatabase task = AccountDatabase.forAccount(babelAccount);
            task.initialize();
            final SqlDatabase database = task.getDatabase();
            final ContentValues contentValues = new ContentValues();
            // Sync times of -1, a null people token and avatars_downloaded 0 mark the account as
            // never synced, and the new ids are written alongside. The update is issued with no
            // where clause.
            contentValues.put("last_sync_time", -1);
            contentValues.put("circle_sync_time", -1);
            contentValues.put("people_sync_time", -1);
            contentValues.putNull("people_last_update_token");
            contentValues.put("avatars_downloaded", 0);
            contentValues.put("user_gaia_id", babelAccount.getParticipantId().gaiaId);
            contentValues.put("user_chat_id", babelAccount.getParticipantId().chatId);
            database.update("account_status", contentValues, null, null);
        }
    }
    
    /**
     * Like the other single-field setters, this writes one slot key and then copies the value onto
     * the in-memory account.
     */
    public static void setAvatarUrl(BabelAccount babelAccount, String avatarUrl) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setAvatarUtl: " + babelAccount.getName() + " avatarUrl: " + avatarUrl);
        }
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(babelAccount.getIndex() + ".avatar_url", avatarUrl);
        edit.apply();
        babelAccount.setAvatarUrl(avatarUrl);
    }
    
    public static void setGPlusUser(BabelAccount babelAccount, boolean booleanValue) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setGPlusUser: " + babelAccount.getName() + " isGPlusUser: " + booleanValue);
        }
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(babelAccount.getIndex() + ".is_gplus_user", booleanValue);
        edit.apply();
        babelAccount.setGPlusUser(booleanValue);
    }
    
    /**
     * This is a global flag, not a per-slot key.
     */
    public static void clearWarningDisplayed() {
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean("warning_is_displayed", false);
        edit.apply();
    }
    
    /**
     * Reports the change through RealTimeChatService before writing, and marks the promo as both
     * shown and dismissed.
     */
    public static void setGPlusSignupPromoShown(BabelAccount babelAccount) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setHasGPlusSignupPromoBeenShown: " + babelAccount.getName() + " promoShown: true");
        }
        RealTimeChatService.updateAccountSetting(babelAccount, 2);
        final SharedPreferences.Editor edit = getPreferences().edit();
        final int index = babelAccount.getIndex();
        edit.putBoolean(index + ".gplus_shown", true);
        edit.putBoolean(index + ".gplus_dismissed", true);
        edit.apply();
        babelAccount.setGPlusSignupPromoShown();
    }
    
    public static void setRichStatusPromoShown(BabelAccount babelAccount) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setRichStatusPromoBeenShown: " + babelAccount.getName());
        }
        // Sends three account-setting updates and a rich status refresh. It then records the
        // dismissal in the accounts file and turns on the activity and place mode keys in the
        // account's own preferences file, whose name comes from AccountsUtil.
        RealTimeChatService.updateAccountSetting(babelAccount, 9);
        RealTimeChatService.updateAccountSetting(babelAccount, 11);
        RealTimeChatService.updateAccountSetting(babelAccount, 10);
        RealTimeChatService.refreshRichStatus(babelAccount);
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(babelAccount.getIndex() + ".rich_status_promo_dismissed", true);
        edit.apply();
        SharedPreferences.Editor edit2 = EsApplication.getContext().getSharedPreferences(AccountsUtil.getAccountPreferencesName(babelAccount.getName()), Context.MODE_PRIVATE).edit();
        final Resources resources = getContext().getResources();
        edit2.putBoolean(resources.getString(R.string.activity_mode_preference_key), true);
        edit2.putBoolean(resources.getString(R.string.place_mode_preference_key), true);
        edit2.apply();
        babelAccount.setRichStatusPromoDismissed();
    }
    
    public static void setChatWithCirclesPromoDismissed(BabelAccount babelAccount) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setChatWithCirclesPromoDismissed: " + babelAccount.getName() + " promoDismissed: true");
        }
        RealTimeChatService.updateAccountSetting(babelAccount, 4);
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(babelAccount.getIndex() + ".chat_with_circles_dismissed", true);
        edit.apply();
        babelAccount.setChatWithCirclesPromoDismissed();
    }
    
    public static void setChatWithCirclesAccepted(BabelAccount babelAccount) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setChatWithCirclesPromoDismissed: " + babelAccount.getName() + " circlesAccepted: true");
        }
        RealTimeChatService.updateAccountSetting(babelAccount, 3);
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(babelAccount.getIndex() + ".chat_with_circles", true);
        edit.apply();
        babelAccount.setChatWithCirclesAccepted();
    }

    public static void setGmailChatArchiveEnabled(BabelAccount account) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "setGmailChatArchiveEnabled: " + account.getName() + " enableArchive: true");
        }
        RealTimeChatService.updateAccountSetting(account, 6);
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(account.getIndex() + ".chat_archive_enabled", true);
        edit.apply();
        account.setGmailChatArchiveEnabled();
    }

    /**
     * Handles every slot whose name is non-null but unknown to AccountManager2. It clears "active"
     * if it pointed at that slot, deactivates the account through EsProvider, removes all slot
     * keys including the name, and collects the slot's non-empty gaia id. "count" is not lowered,
     * so removed slots stay as gaps and new accounts still append.
     */
    public static ArrayList<String> removeInvalidAccounts() {
        BabelLog.debug("Babel", "cleanup invalid accounts");
        ArrayList<String> orphanedGaiaIds = new ArrayList<String>();
        SharedPreferences preferences = getPreferences();
        int accountCount = preferences.getInt("count", 0);
        for (int index = 0; index < accountCount; index++) {
            String accountName = preferences.getString(index + ".name", null);
            if (accountName != null && AccountManager2.getAccountByName(accountName) == null) {
                String loggedOnAccountGaiaId = preferences.getString(index + ".gaia_id", null);
                ParticipantId participantId = new ParticipantId(loggedOnAccountGaiaId, preferences.getString(index + ".chat_id", null));
                // If the stored ids belong to another known account, this is logged as a wtf, but
                // the removal still goes ahead.
                if (AccountManager2.findAccountByParticipantId(participantId) != null) {
                    BabelLog.wtf("Babel", "GaiaId is associated with wrong account:accountName=" + BabelLog.redact(accountName) + ", accountGaia=" + loggedOnAccountGaiaId);
                }
                // Built from the stored keys the same way loadAccount does it, except that the
                // SMS-only flag is forced to false. It is used only to deactivate and clear the
                // slot.
                BabelAccount account = new BabelAccount(accountName, participantId, preferences.getString(index + ".display_name", null), preferences.getBoolean(index + ".is_child", false), preferences.getBoolean(index + ".is_gplus_user", false), preferences.getString(index + ".avatar_url", null),
                    loadPhoneVerification(preferences, index), preferences.getBoolean(index + ".gplus_dismissed", false), preferences.getBoolean(index + ".chat_with_circles", true), preferences.getBoolean(index + ".chat_with_circles_dismissed", false), preferences.getBoolean(index + ".allowed_for_domain", true), preferences.getBoolean(index + ".chat_archive_enabled", true),
                    preferences.getBoolean(index + ".gplus_shown", false), preferences.getBoolean(index + ".rich_status_promo_dismissed", false), preferences.getBoolean(index + ".is_sms_account", false), false, index);
                if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                    BabelLog.debug("Babel", "delete account: " + account.getName());
                }
                String findAccountName = account.getName();
                if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                    BabelLog.debug("Babel", "Deactivate account: " + findAccountName);
                }
                SharedPreferences preferences2 = getPreferences();
                // Only "active" is cleared; "last_active" keeps the old index.
                if (preferences2.getInt("active", -1) == account.getIndex()) {
                    SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.remove("active");
                    edit2.apply();
                }
                EsProvider.deactivateAccount(account);
                if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                    BabelLog.debug("Babel", "Account deactivated: " + findAccountName);
                }
                // Because the name is removed too, later scans skip this slot, since its name now
                // reads as null.
                clearAccountData(account.getIndex(), true);
                if (!TextUtils.isEmpty(loggedOnAccountGaiaId)) {
                    orphanedGaiaIds.add(loggedOnAccountGaiaId);
                }
            }
        }
        return orphanedGaiaIds;
    }

    /**
     * Clears the slot's cached fields but keeps its name, so the slot still maps to the same
     * account.
     */
    public static void resetAccount(BabelAccount babelAccount) {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "reset account: " + babelAccount.getName());
        }
        clearAccountData(babelAccount.getIndex(), false);
        babelAccount.reset();
    }
    
    private static void clearAccountData(final int index, final boolean removeName) {
        final SharedPreferences.Editor edit = getPreferences().edit();
        removeAccountKeys(index, removeName, edit);
        edit.apply();
    }
    
    /**
     * Keys not listed here, such as logged_off, logoff_per_error, minor_hangout_consent and
     * rich_status_promo_dismissed, survive both reset and removal.
     */
    private static void removeAccountKeys(final int index, final boolean removeName, final SharedPreferences.Editor editor) {
        if (removeName) {
            editor.remove(index + ".name");
        }
        editor.remove(index + ".gaia_id");
        editor.remove(index + ".chat_id");
        editor.remove(index + ".display_name");
        editor.remove(index + ".is_child");
        editor.remove(index + ".is_gplus_user");
        editor.remove(index + ".avatar_url");
        editor.remove(index + ".phone_verification");
        editor.remove(index + ".full_jid");
        editor.remove(index + ".gplus_dismissed");
        editor.remove(index + ".chat_with_circles");
        editor.remove(index + ".chat_with_circles_dismissed");
        editor.remove(index + ".allowed_for_domain");
        editor.remove(index + ".chat_archive_enabled");
        editor.remove(index + ".setting_time");
        editor.remove(index + ".gplus_shown");
        editor.remove(index + ".registration_time");
        editor.remove(index + ".is_sms_account");
    }

    /**
     * Removes the cached fields from every slot while keeping the names, then stamps version 3,
     * which isCachedAccountDataCurrent checks for.
     */
    public static void clearCachedAccountData() {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "clearCachedAccountData");
        }
        final SharedPreferences preferences = getPreferences();
        final SharedPreferences.Editor edit = preferences.edit();
        for (int count = preferences.getInt("count", 0), i = 0; i < count; ++i) {
            removeAccountKeys(i, false, edit);
        }
        edit.putInt("accounts_cur_version", 3);
        edit.apply();
    }
    
    /**
     * Returns -1 when no account is active.
     */
    public static int getActiveAccountIndex() {
        return getPreferences().getInt("active", -1);
    }
    
    /**
     * Writes both keys. When removeInvalidAccounts later clears "active", "last_active" keeps this
     * index.
     */
    public static void setActiveAccountIndex(int index) {
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putInt("active", index);
        edit.putInt("last_active", index);
        edit.apply();
    }
    
    public static String getFullJid(BabelAccount babelAccount) {
        return getPreferences().getString(babelAccount.getIndex() + ".full_jid", null);
    }
    
    public static void setFullJid(BabelAccount babelAccount, String fullJid) {
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(babelAccount.getIndex() + ".full_jid", fullJid);
        edit.apply();
    }
    
    public static boolean isLoggedOff(final BabelAccount babelAccount) {
        return getPreferences().getBoolean(babelAccount.getIndex() + ".logged_off", false);
    }
    
    /**
     * True only when the account is logged off for a reason other than an error. For example,
     * setLoggedOff(a, true, true) makes isLoggedOff true but this method false.
     */
    public static boolean isLoggedOffWithoutError(final BabelAccount babelAccount) {
        final SharedPreferences preferences = getPreferences();
        final int index = babelAccount.getIndex();
        return preferences.getBoolean(index + ".logged_off", false) && !preferences.getBoolean(index + ".logoff_per_error", false);
    }
    
    public static void setLoggedOff(final BabelAccount babelAccount, final boolean loggedOff, final boolean logoffPerError) {
        final SharedPreferences.Editor edit = getPreferences().edit();
        final int index = babelAccount.getIndex();
        edit.putBoolean(index + ".logged_off", loggedOff);
        edit.putBoolean(index + ".logoff_per_error", logoffPerError);
        edit.apply();
    }
    
    public static void setSmsAccount(final BabelAccount babelAccount, final boolean sms) {
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(babelAccount.getIndex() + ".is_sms_account", sms);
        edit.apply();
        babelAccount.setSms(sms);
    }
    
    /**
     * Returns -1 when the time was never set.
     */
    public static long getRegistrationTime(final BabelAccount babelAccount) {
        return getPreferences().getLong(babelAccount.getIndex() + ".registration_time", -1L);
    }
    
    public static void setRegistrationTime(final BabelAccount babelAccount, final long registrationTime) {
        final SharedPreferences.Editor edit = getPreferences().edit();
        edit.putLong(babelAccount.getIndex() + ".registration_time", registrationTime);
        edit.apply();
    }
    
    /**
     * Consent is needed when the account is a child or chance(1.0f) holds, and consent has
     * not yet been recorded. This class only ever sets the consent flag, never clears it.
     */
    public static boolean needsMinorHangoutConsent(BabelAccount babelAccount) {
        boolean bool = false;
        if (babelAccount.isChild() || DefaultRingtone.chance(1.0f)) {
            SharedPreferences preferences = getPreferences();
            // Consent is stored per slot and is not among the keys removeAccountKeys deletes, so
            // it survives a reset.
            if (!preferences.getBoolean(babelAccount.getIndex() + ".minor_hangout_consent", false)) {
                bool = true;
            }
            return bool;
        }
        return bool;
    }

    public static void setMinorHangoutConsent(BabelAccount account) {
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(account.getIndex() + ".minor_hangout_consent", true);
        edit.apply();
    }

    public static long getSettingTime(BabelAccount account) {
        return getPreferences().getLong(account.getIndex() + ".setting_time", -1);
    }

    public static void setSettingTime(BabelAccount account, long setting_time) {
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putLong(account.getIndex() + ".setting_time", setting_time);
        edit.apply();
    }
    
    /**
     * A value stored under this key with a different type throws ClassCastException. That is
     * logged and treated as absent, which gives a null map.
     */
    private static Map<String, PhoneVerificationState> loadPhoneVerification(SharedPreferences preferences, int account_index) {
        Set<String> states = null;
        try {
            states = AndroidCompat.getStringSetPref(preferences, account_index + ".phone_verification", "\\|");
        }
        catch (ClassCastException ex) {
            BabelLog.warn("Babel", "Not able to get phone verification state since it is in wrong format");
        }
        return parsePhoneVerification(states);
    }
    
    /**
     * Null or empty input returns null, not an empty map. Entries that fromString cannot parse are
     * dropped, and the map is keyed by phone number, so when two states share a number only the
     * one iterated last remains.
     */
    private static Map<String, PhoneVerificationState> parsePhoneVerification(Set<String> set) {
        Map<String, PhoneVerificationState> map = null;
        if (set != null && set.size() != 0) {
            map = new com.google.api.client.util.m<String, PhoneVerificationState>();
            for (String value : set) {
                PhoneVerificationState phoneVerificationState = PhoneVerificationState.fromString(value);
                if (phoneVerificationState != null) {
                    map.put(phoneVerificationState.getPhoneNumber(), phoneVerificationState);
                }
            }
            return map;
        }
        return map;
    }
    
    /**
     * Mirrors parsePhoneVerification: a null or empty map gives a null set, and each state is
     * stored through its toString, which the parse side reads back with fromString.
     */
    private static Set<String> serializePhoneVerification(Map<String, PhoneVerificationState> map) {
        Set<String> set = null;
        if (map != null && map.size() != 0) {
            set = new HashSet<String>();
            Iterator<PhoneVerificationState> iterator = map.values().iterator();
            while (iterator.hasNext()) {
                set.add(iterator.next().toString());
            }
            return set;
        }
        return set;
    }
    
    /**
     * A missing key reads as -1, so a file never stamped by clearCachedAccountData is not current.
     */
    public static boolean isCachedAccountDataCurrent() {
        final boolean current = getPreferences().getInt("accounts_cur_version", -1) == 3;
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "isCachedAccountDataCurrent: " + current);
        }
        return current;
    }
}
