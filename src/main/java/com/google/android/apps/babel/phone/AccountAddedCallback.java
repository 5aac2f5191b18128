/*
 * Handles the result of an account-adding request started from BabelHomeActivity. When the request
 * was not cancelled, it reads the added account's name from the result bundle and looks the
 * account up. If the account is found, it starts the signing-in screen for it and finishes the
 * home activity. Failures thrown by getResult are logged, and the activity stays open.
 */
package com.google.android.apps.babel.phone;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;

import java.io.IOException;

final class AccountAddedCallback implements AccountManagerCallback<Bundle> {
    private BabelHomeActivity activity;

    AccountAddedCallback(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(AccountManagerFuture<Bundle> result) {
        // A cancelled request does nothing and logs nothing; the catch blocks only see failures
        // raised by getResult.
        if (!result.isCancelled()) {
            try {
                BabelAccount account = AccountManager2.getAccountByName(result.getResult().getString("authAccount"));
                // When no account is returned for that name, the home activity is left as it is.
                if (account != null) {
                    Intent intent = BabelHomeActivity.createSigningInIntentFor(this.activity, account);
                    this.activity.startActivity(intent);
                    // finish runs after startActivity, so the signing-in screen replaces the home
                    // activity instead of opening on top of it.
                    this.activity.finish();
                }
            } catch (OperationCanceledException e) {
                BabelLog.error("Babel", "Account creation process canceled");
            } catch (IOException e2) {
                BabelLog.error("Babel", "Authenticator experienced an I/O problem");
            } catch (AuthenticatorException e3) {
                BabelLog.error("Babel", "Authenticator not setup correctly");
            }
        }
    }
}
