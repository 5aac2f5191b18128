package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

import com.google.android.apps.babel.content.AccountPreferences;

final class RemoveAccountClickListener implements DialogInterface.OnClickListener {
    private AccountSignInActivity activity;

    RemoveAccountClickListener(AccountSignInActivity activity) {
        this.activity = activity;
    }

    /**
     * The archive preference is written for oobeAccount before that same account is passed to
     * retryAccount.
     */
    @Override
    public final void onClick(final DialogInterface dialog, int whichButton) {
        AccountPreferences.setGmailChatArchiveEnabled(activity.oobeAccount);
        AccountSignInActivity.retryAccount(activity, activity.oobeAccount);
    }
}
