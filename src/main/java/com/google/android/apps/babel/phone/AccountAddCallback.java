/*
 * Handles the result of an account-add request made for AccountSignInActivity. A cancelled flow
 * either goes on with the SMS-only account or leaves sign-in. Otherwise it registers the
 * activity's listener, reads the new account's name from the result, looks that account up and
 * retries sign-in with it. An unknown name or any caught exception ends in exitSignIn.
 */
package com.google.android.apps.babel.phone;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;

import java.io.IOException;

final class AccountAddCallback implements AccountManagerCallback<Bundle> {
    private AccountSignInActivity activity;

    AccountAddCallback(AccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(AccountManagerFuture<Bundle> future) {
        if (future.isCancelled()) {
            // The user cancelled the Account activity flow. Asked over the SMS-only account (see
            // AccountSignInActivity.onCreate), sign-in goes on with that one, under its progress
            // dialog (10) as any pass.
            if (activity.mAccount.isSmsOnly()) {
                activity.oobeAccount = null;
                activity.showDialog(10);
                activity.handleAccountState();
            } else {
                activity.exitSignIn();
            }
            return;
        }

        try {
            // The listener is registered before getResult is called, so it stays registered even
            // when the result throws or names no known account.
            AccountManager2.registerListener(activity.listener);
            String accountName = future.getResult().getString(AccountManager.KEY_ACCOUNT_NAME);
            BabelAccount account = AccountManager2.getAccountByName(accountName);
            // A null account, like each caught exception below, falls through to exitSignIn after
            // the try.
            if (account != null) {
                AccountSignInActivity.retryAccount(activity, account);
                return;
            }
        } catch (OperationCanceledException exception) {
            BabelLog.error("Babel", "Account creation process canceled");
        } catch (IOException exception) {
            BabelLog.error("Babel", "Authenticator experienced an I/O problem");
        } catch (AuthenticatorException exception) {
            BabelLog.error("Babel", "Authenticator not setup correctly");
        }
        activity.exitSignIn();
    }
}
