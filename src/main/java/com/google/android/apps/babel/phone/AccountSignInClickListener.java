package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

/**
 * Dialog click listener that ignores which button was pressed and always calls startAddAccount.
 */
final class AccountSignInClickListener implements DialogInterface.OnClickListener {
    private AccountSignInActivity activity;

    AccountSignInClickListener(AccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int whichButton) {
        AccountSignInActivity.startAddAccount(activity);
    }
}
