package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * The account picker's negative button: reported the same way as cancelling the dialog.
 */
final class AccountPickerCancelListener implements DialogInterface.OnClickListener {
    private final AccountPickerDialogFragment fragment;

    AccountPickerCancelListener(AccountPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.onCancel(dialog);
    }
}
