// Stand-in for Play services' GoogleAuthUtil, a sign-in service: tokens are the ones the
// platform AccountManager holds for the account and scope (the app's own sign-in stores them);
// an account without one is refused.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public final class GoogleAuthUtil {

    private static final String ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope, Bundle extras)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        String token = AccountManager.get(context).peekAuthToken(new Account(accountName, ACCOUNT_TYPE), scope);
        if (token == null) {
            throw new GoogleAuthException("BadAuthentication");
        }
        return token;
    }

    public static String getTokenWithNotification(Context context, String accountName, String scope, Bundle extras)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        return getToken(context, accountName, scope, extras);
    }

    public static void invalidateToken(Context context, String token) {
        AccountManager.get(context).invalidateAuthToken(ACCOUNT_TYPE, token);
    }
}
