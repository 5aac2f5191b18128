/*
 * Gives per-account SharedPreferences and the Google account operations: listing, counting, login
 * prompts and auth tokens. The public getAuthToken, promptLogin, getAccounts and getAccountCount
 * hand off to RevivalHangoutsAuth with the application context. The _orig_ methods do the same
 * jobs directly through AccountManager and GoogleAuthUtil for accounts of type com.google. Token
 * failures on the _orig_ path become NetworkException or BabelAuthException, so callers can tell a
 * network fault from one that needs Play services or the user.
 */
package com.google.android.apps.babel.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.network.NetworkException;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountsUtil {

    private AccountsUtil() {
    }

    /**
     * The file name comes from getAccountPreferencesName, so an account named "user1" opens the
     * private preference file "account-user1".
     */
    public static SharedPreferences getAccountPreferences(String account) {
        return EsApplication.getContext().getSharedPreferences(
                getAccountPreferencesName(account), Context.MODE_PRIVATE);
    }

    public static String getAccountPreferencesName(String account) {
        return "account-" + account;
    }

    /**
     * Prompt the user to login on the device.
     */
    public static void _orig_promptLogin(Activity activity, AccountManagerCallback<Bundle> callback) {
        Bundle addAccountOptions = new Bundle();
        // These go to the account manager as add-account options, and the activity passed below
        // lets it start its own screens while the callback receives the outcome.
        addAccountOptions.putBoolean("allowSkip", false);
        addAccountOptions.putCharSequence("introMessage", activity.getString(R.string.add_account_introduction));
        AccountManager mgr = AccountManager.get(activity);
        String authScope;
        // The oauth2: prefix followed by four space-separated scope URLs asks for one token that
        // covers all four scopes.
        authScope = "oauth2:https://www.googleapis.com/auth/chat" +
                " https://www.googleapis.com/auth/plus.me" +
                " https://www.googleapis.com/auth/hangouts" +
                " https://www.googleapis.com/auth/chat.native";
        mgr.addAccount("com.google", authScope, null, addAccountOptions,
                activity, callback, null);
    }

    public static String _orig_getAuthToken(String account, String scope, boolean notifyAuthFailure)
            throws NetworkException, BabelAuthException {

        Context context = EsApplication.getContext();
        AccountManager mgr = AccountManager.get(context);
        Account[] accounts = mgr.getAccountsByType("com.google");
        // Accounts are matched by exact, case-sensitive name; when none matches, the loop ends and
        // an IllegalArgumentException follows rather than a null token.
        for (int i = 0; i < accounts.length; i++) {
            if (accounts[i].name.equals(account)) {
                try {
                    // With notifyAuthFailure set, the token call can also post a notification when
                    // the user must act, instead of only throwing.
                    if (notifyAuthFailure) {
                        return GoogleAuthUtil.getTokenWithNotification(context, accounts[i].name, scope,
                                null);
                    }
                    return GoogleAuthUtil.getToken(context, accounts[i].name, scope, null);
                } catch (IOException e) {
                    throw new NetworkException("Cannot get auth token", e);
                } catch (GooglePlayServicesAvailabilityException e) {
                    BabelLog.errorWithThrowable("Babel", "GooglePlayServicesAvailabilityException.", e);
                    throw new BabelAuthException(e.getConnectionStatusCode());
                } catch (UserRecoverableAuthException e) {
                    BabelLog.errorWithThrowable("Babel", "UserRecoverableAuthException.", e);
                    throw new BabelAuthException(e.getIntent());
                } catch (GoogleAuthException e) {
                    // Unrecoverable
                    BabelLog.errorWithThrowable("Babel", "Unexpected exception while authenticating.", e);
                    // Any other auth failure leaves gmsConnectionStatus at 0 and authIntent null,
                    // which marks it as one the user cannot recover from.
                    throw new BabelAuthException((Intent) null);
                }
            }
        }
        throw new IllegalArgumentException("Account not found: " + account);
    }

    public static List<Account> _orig_getAccounts(){
        Context context = EsApplication.getContext();
        AccountManager  mgr = AccountManager.get(context);
        Account[] accounts = mgr.getAccountsByType("com.google");

        List<Account> result = new ArrayList<Account> (accounts.length);
        for (Account account:accounts) {
            // Ignore com.google accounts that end in @youtube.com.
            if (!account.name.toLowerCase().endsWith("@youtube.com")) {
                result.add(account);
            }
        }
        return Collections.unmodifiableList(result);
    }

    public static int _orig_getAccountCount() {
        Context context = EsApplication.getContext();
        AccountManager mgr = AccountManager.get(context);
        Account[] accounts = mgr.getAccountsByType("com.google");
        // This counts every com.google account, including the @youtube.com ones that
        // _orig_getAccounts leaves out, so the two results can differ.
        return accounts.length;
    }

    public static String getAuthToken(String account, String scope, boolean notifyAuthFailure) {
        return RevivalHangoutsAuth.getToken(EsApplication.getContext(), account);
    }

    public static void promptLogin(Activity activity, AccountManagerCallback<Bundle> callback) {
        RevivalHangoutsAuth.promptLogin(activity, callback);
    }

    public static List<Account> getAccounts() {
        return RevivalHangoutsAuth.getAccounts(EsApplication.getContext());
    }

    public static int getAccountCount() {
        return RevivalHangoutsAuth.getAccountCount(EsApplication.getContext());
    }

    /**
     * Sign-in failed. gmsConnectionStatus is non-zero when Play services must be fixed first;
     * authIntent, when set, starts the step that lets the user recover.
     */
    public static class BabelAuthException extends Exception {
        public final int gmsConnectionStatus;
        public final Intent authIntent;

        public BabelAuthException(int gmsConnectionStatus) {
            super("Play services unavailable: " + gmsConnectionStatus);
            this.gmsConnectionStatus = gmsConnectionStatus;
            this.authIntent = null;
        }

        public BabelAuthException(Intent authIntent) {
            super("Authentication needs the user");
            this.gmsConnectionStatus = 0;
            this.authIntent = authIntent;
        }
    }
}
