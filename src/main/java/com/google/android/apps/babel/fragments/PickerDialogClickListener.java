/*
 * Dialog button listener that ignores which button was pressed and calls the contact profile
 * picker fragment's dismissAndNotify.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class PickerDialogClickListener implements android.content.DialogInterface.OnClickListener {
    private ContactProfilePickerDialogFragment fragment;

    PickerDialogClickListener(ContactProfilePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.dismissAndNotify();
    }
}
