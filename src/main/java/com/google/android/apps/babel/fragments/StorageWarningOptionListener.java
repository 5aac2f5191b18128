/*
 * Click handler for one option in the low-storage warning list: it dismisses the list dialog and
 * opens a follow-up dialog fragment for the chosen option type, targeted back at the same warning
 * fragment.
 */
package com.google.android.apps.babel.fragments;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

final class StorageWarningOptionListener implements View.OnClickListener {
    private ClickableStringAdapter dialog;
    private int optionType;

    StorageWarningOptionListener(ClickableStringAdapter clickableStringAdapter, int i) {
        dialog = clickableStringAdapter;
        optionType = i;
    }

    @Override
    public final void onClick(View view) {
        dialog.owner.dismiss();
        SmsStorageLowWarningFragment smsStorageLowWarningFragment =
                (SmsStorageLowWarningFragment) dialog.owner.getTargetFragment();
        int i = optionType;
        FragmentTransaction beginTransaction =
                smsStorageLowWarningFragment.getFragmentManager().beginTransaction();
        SmsStorageLowDialogFragment2 forOption =
                SmsStorageLowDialogFragment2.newInstance(i);
        // Setting the target lets the new dialog reach the warning fragment, as
        // StorageWarningDismissListener does when it finishes that fragment's activity.
        forOption.setTargetFragment(smsStorageLowWarningFragment, 0);
        forOption.show(beginTransaction, null);
    }
}
