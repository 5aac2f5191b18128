/*
 * Callback interface for receiving an account name and a verification-complete signal.
 */
package com.google.android.apps.babel.fragments;

public interface AccountNameListener {
    void onVerificationComplete();

    void setAccountName(String str);
}
