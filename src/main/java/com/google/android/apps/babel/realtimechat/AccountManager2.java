package com.google.android.apps.babel.realtimechat;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import android.util.Log;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GservicesSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the accounts the app knows: the signed-in device accounts plus the SMS-only account.
 * Each account has a setup state: 100 not set up, 101 setting up, 102 ready; above 102 an error
 * (103 Play services missing, 105 network error, 106 authentication error, 107 invalid account,
 * 108 out of sync). Listeners hear of every state change on the main thread.
 */
public final class AccountManager2 {
    private static final Map<String, BabelAccount> sAccounts = new HashMap<String, BabelAccount>();
    private static final Map<String, Integer> sStates = new HashMap<String, Integer>();
    private static final Map<String, Exception> sErrors = new HashMap<String, Exception>();
    private static final List<String> sSigningOut = new ArrayList<String>();
    private static final CopyOnWriteArrayList<CompletionListener> sListeners = new CopyOnWriteArrayList<CompletionListener>();
    private static volatile boolean sChatWithCirclesForced;
    private static volatile boolean sDomainCheckDisabled;
    private static volatile boolean sMessageFilterEnabled;
    private static boolean sPaused;
    private static boolean sChangedWhilePaused;

    private AccountManager2() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = getContext().getContentResolver();
        sChatWithCirclesForced = GservicesSettings.getBoolean(resolver, "babel_force_chat_with_circles", false);
        sDomainCheckDisabled = GservicesSettings.getBoolean(resolver, "babel_disable_domain_check", false);
        sMessageFilterEnabled = GservicesSettings.getBoolean(resolver, "babel_sms_message_filter", true);
    }

    private static Context getContext() {
        return EsApplication.getContext();
    }

    private static SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("accounts", Context.MODE_PRIVATE);
    }

    /**
     * Loads every known account and drops the stored data of accounts no longer on the device.
     */
    public static void initialize() {
        onAccountsChanged();
    }

    public static void onAccountsChanged() {
        synchronized (sAccounts) {
            List<String> names = getDeviceAccountNames();
            for (String name : new ArrayList<String>(sAccounts.keySet())) {
                if (!names.contains(name)) {
                    sAccounts.remove(name);
                    sStates.remove(name);
                    sErrors.remove(name);
                }
            }
            for (String name : names) {
                if (!sAccounts.containsKey(name)) {
                    sAccounts.put(name, AccountPreferences.loadAccount(name));
                }
            }
        }
        AccountPreferences.removeInvalidAccounts();
        notifyListeners();
    }

    private static List<String> getDeviceAccountNames() {
        List<String> names = new ArrayList<String>();
        for (Account account : AccountsUtil.getAccounts()) {
            names.add(account.name);
        }
        if (isSmsEnabled()) {
            names.add(getContext().getString(R.string.sms_account_name));
        }
        return names;
    }

    /**
     * Returns the account of that name, or null when no such account is on the device.
     */
    public static BabelAccount getAccountByName(String name) {
        if (name == null || !getDeviceAccountNames().contains(name)) {
            return null;
        }
        synchronized (sAccounts) {
            BabelAccount account = sAccounts.get(name);
            if (account == null) {
                account = AccountPreferences.loadAccount(name);
                sAccounts.put(name, account);
            }
            return account;
        }
    }

    public static BabelAccount findAccountByParticipantId(com.google.android.apps.babel.protocol.ParticipantId participantId) {
        for (String name : getAccountNames(true)) {
            BabelAccount account = getAccountByName(name);
            if (account != null && account.hasParticipantId() && account.getParticipantId().smartEquals(participantId)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Names of all accounts; the SMS-only account only when includeSmsOnly is set.
     */
    public static List<String> getAccountNames(boolean includeSmsOnly) {
        List<String> names = new ArrayList<String>();
        String smsOnlyName = getContext().getString(R.string.sms_account_name);
        for (String name : getDeviceAccountNames()) {
            if (includeSmsOnly || !name.equals(smsOnlyName)) {
                names.add(name);
            }
        }
        return names;
    }

    public static List<String> getSignedInAccountNames(boolean includeSmsOnly) {
        List<String> names = new ArrayList<String>();
        for (String name : getAccountNames(includeSmsOnly)) {
            BabelAccount account = getAccountByName(name);
            if (account != null && !isLoggedOff(account)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Accounts that are not restricted by a domain (Apps) administrator.
     */
    public static List<String> getNonEnterpriseAccountNames() {
        List<String> names = new ArrayList<String>();
        for (String name : getAccountNames(false)) {
            BabelAccount account = getAccountByName(name);
            if (account != null && !account.isGaiaAccountRestricted()) {
                names.add(name);
            }
        }
        return names;
    }

    public static BabelAccount getActiveAccount() {
        int index = AccountPreferences.getActiveAccountIndex();
        for (String name : getAccountNames(true)) {
            BabelAccount account = getAccountByName(name);
            if (account != null && account.getIndex() == index) {
                return account;
            }
        }
        return null;
    }

    public static void setActiveAccount(BabelAccount account) {
        AccountPreferences.setActiveAccountIndex(account == null ? -1 : account.getIndex());
    }

    /**
     * Makes the account active once it is ready.
     */
    public static void markAccountActive(BabelAccount account) {
        if (getAccountState(account) == 102) {
            setActiveAccount(account);
        }
    }

    /**
     * The active account if it is still signed in, else the first signed-in account; the SMS-only
     * account only when includeSmsOnly is set.
     */
    public static BabelAccount getDefaultAccount(boolean includeSmsOnly) {
        BabelAccount active = getActiveAccount();
        if (active != null && !isLoggedOff(active) && (includeSmsOnly || !active.isSmsOnly())) {
            return active;
        }
        for (String name : getSignedInAccountNames(includeSmsOnly)) {
            return getAccountByName(name);
        }
        return null;
    }

    /**
     * The account that sends and receives SMS while SMS is on: the one picked, else the one
     * signed-in account, else the SMS-only account. Null while SMS is off.
     */
    public static BabelAccount getSmsAccount() {
        if (!isSmsEnabled()) {
            return null;
        }
        for (String name : getAccountNames(true)) {
            BabelAccount account = getAccountByName(name);
            if (account != null && account.isSms()) {
                return account;
            }
        }
        List<String> signedIn = getSignedInAccountNames(false);
        return signedIn.size() == 1 ? getAccountByName(signedIn.get(0)) : getSmsOnlyAccount();
    }

    public static boolean hasSmsAccount() {
        return getSmsAccount() != null;
    }

    public static void setSmsAccount(BabelAccount account) {
        for (String name : getAccountNames(true)) {
            BabelAccount other = getAccountByName(name);
            if (other != null && other != account && other.isSms()) {
                AccountPreferences.setSmsAccount(other, false);
            }
        }
        AccountPreferences.setSmsAccount(account, true);
        notifyListeners();
    }

    public static BabelAccount getSmsOnlyAccount() {
        return getAccountByName(getContext().getString(R.string.sms_account_name));
    }

    public static boolean isSmsEnabled() {
        Context context = getContext();
        return context.getSharedPreferences("smsmms", Context.MODE_PRIVATE).getBoolean(context.getString(R.string.enable_smsmms_key),
                context.getResources().getBoolean(R.bool.enable_smsmms_default));
    }

    public static void setSmsPromoPending(boolean pending) {
        getPreferences().edit().putBoolean("sms_promo_pending", pending).apply();
    }

    /**
     * Turns SMS on or off (the SMS settings' switch), which adds or drops the SMS-only account;
     * turning it on syncs every signed-in account at once.
     */
    public static void setSmsEnabled(Boolean enabled) {
        getContext().getSharedPreferences("smsmms", Context.MODE_PRIVATE).edit().putBoolean(getContext().getString(R.string.enable_smsmms_key),
                enabled.booleanValue()).commit();
        onAccountsChanged();
        if (enabled.booleanValue()) {
            RealTimeChatService.forceSync();
        }
    }

    public static boolean isChatWithCirclesForced() {
        return sChatWithCirclesForced;
    }

    public static boolean isDomainCheckDisabled() {
        return sDomainCheckDisabled;
    }

    public static boolean isMessageFilterEnabled() {
        return sMessageFilterEnabled;
    }

    /**
     * Before KitKat the app takes incoming SMS from other receivers when it handles SMS itself.
     */
    public static boolean shouldAbortSmsBroadcast() {
        return hasSmsAccount();
    }

    public static int getAccountState(BabelAccount account) {
        if (account == null) {
            return 100;
        }
        synchronized (sAccounts) {
            Integer state = sStates.get(account.getName());
            return state == null ? 100 : state.intValue();
        }
    }

    public static Exception getAccountError(BabelAccount account) {
        synchronized (sAccounts) {
            return sErrors.get(account.getName());
        }
    }

    static void setAccountState(BabelAccount account, int state, Exception error) {
        synchronized (sAccounts) {
            sStates.put(account.getName(), Integer.valueOf(state));
            if (error == null) {
                sErrors.remove(account.getName());
            } else {
                sErrors.put(account.getName(), error);
            }
        }
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "account state " + account.getName() + ": " + state);
        }
        notifyListeners();
    }

    public static boolean isAccountPending(BabelAccount account) {
        return getAccountState(account) == 101;
    }

    public static boolean isAccountInfoMissing(BabelAccount account) {
        return account != null && !account.hasParticipantId();
    }

    /**
     * An account whose identity was never fetched, or whose setup ended in an error.
     */
    public static boolean isAccountStale(BabelAccount account) {
        return isAccountInfoMissing(account) || getAccountState(account) > 102;
    }

    public static void refreshAccount(BabelAccount account) {
        setupAccount(account, false);
    }

    /**
     * Signs the account in with the chat server: fetches its identity and registers the device.
     * allowClear first drops the stored account data. An account being set up is left alone.
     */
    public static void setupAccount(BabelAccount account, boolean allowClear) {
        if (account == null || getAccountState(account) == 101) {
            return;
        }
        if (allowClear) {
            AccountPreferences.resetAccount(account);
        }
        AccountPreferences.setLoggedOff(account, false, false);
        if (account.isSmsOnly()) {
            setAccountState(account, 102, null);
            return;
        }
        setAccountState(account, 101, null);
        RealTimeChatService.setupAccount(account);
    }

    public static void setupAllAccounts() {
        for (String name : getSignedInAccountNames(isSmsEnabled())) {
            BabelAccount account = getAccountByName(name);
            if (account != null && getAccountState(account) == 100) {
                setupAccount(account, false);
            }
        }
    }

    public static void logonAccount(BabelAccount account) {
        AccountPreferences.setLoggedOff(account, false, false);
        setupAccount(account, false);
    }

    public static boolean isLoggedOff(BabelAccount account) {
        return AccountPreferences.isLoggedOff(account);
    }

    public static void setLoggedOff(BabelAccount account, boolean loggedOff) {
        AccountPreferences.setLoggedOff(account, loggedOff, false);
        if (loggedOff) {
            setAccountState(account, 100, null);
        }
    }

    /**
     * True while any account other than the SMS-only one is signed in.
     */
    public static boolean isSignedIn() {
        for (String name : getSignedInAccountNames(false)) {
            if (getAccountState(getAccountByName(name)) == 102) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters the device for the account and marks it logged off. logoffPerError tells a sign
     * out forced by an error from one the user chose.
     */
    public static void signOutAccount(BabelAccount account, boolean logoffPerError) {
        synchronized (sAccounts) {
            sSigningOut.add(account.getName());
        }
        RealTimeChatService.signOutAccount(account);
        AccountPreferences.setLoggedOff(account, true, logoffPerError);
        synchronized (sAccounts) {
            sSigningOut.remove(account.getName());
        }
        setAccountState(account, 100, null);
    }

    public static boolean isSigningOut(BabelAccount account) {
        synchronized (sAccounts) {
            return sSigningOut.contains(account.getName());
        }
    }

    public static void clearAllAccountStates() {
        synchronized (sAccounts) {
            sStates.clear();
            sErrors.clear();
        }
        notifyListeners();
    }

    /**
     * An account the server no longer accepts must be reset before it is set up again.
     */
    public static boolean needsAccountReset(BabelAccount account) {
        int state = getAccountState(account);
        return state == 107 || state == 108;
    }

    public static void resetAccount(BabelAccount account) {
        AccountPreferences.resetAccount(account);
        resetAccountState(account);
    }

    public static void resetAccountState(BabelAccount account) {
        setAccountState(account, 100, null);
        setupAccount(account, false);
    }

    /**
     * A failed authentication turns the account's state to 106; notify also posts the sign-in
     * failed notification.
     */
    public static void markAuthFailed(BabelAccount account, boolean notify) {
        setAccountState(account, 106, null);
        if (notify) {
            MessageNotifState.notifySignInFailed(account);
        }
    }

    public static void markAuthSucceeded(BabelAccount account, boolean setup) {
        MessageNotifState.dismissSignInFailedNotification(account);
        if (setup) {
            resetAccountState(account);
        }
    }

    /**
     * While paused, state changes are kept back; they are reported once on resume.
     */
    public static void setPaused(boolean paused) {
        boolean notify;
        synchronized (sListeners) {
            sPaused = paused;
            notify = !paused && sChangedWhilePaused;
            sChangedWhilePaused = false;
        }
        if (notify) {
            notifyListeners();
        }
    }

    /** A listener registered twice is told once. */
    public static void registerListener(CompletionListener listener) {
        sListeners.addIfAbsent(listener);
    }

    public static void unregisterListener(CompletionListener listener) {
        sListeners.remove(listener);
    }

    private static void notifyListeners() {
        synchronized (sListeners) {
            if (sPaused) {
                sChangedWhilePaused = true;
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (CompletionListener listener : sListeners) {
                    listener.onFinished();
                }
            }
        });
    }
}
