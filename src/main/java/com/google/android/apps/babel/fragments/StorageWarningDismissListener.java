/*
 * Dialog button handler that dismisses the low-storage dialog and then finishes the activity that
 * hosts its target warning fragment.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class StorageWarningDismissListener implements DialogInterface.OnClickListener {
    private SmsStorageLowDialogFragment2 dialog;

    StorageWarningDismissListener(SmsStorageLowDialogFragment2 dialogFragment) {
        dialog = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // this.dialog is the field, not the DialogInterface parameter of the same name.
        this.dialog.dismiss();
        ((SmsStorageLowWarningFragment) this.dialog.getTargetFragment()).getActivity().finish();
    }
}
