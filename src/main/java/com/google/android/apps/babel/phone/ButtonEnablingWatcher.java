/*
 * Keeps the dialog's button with id -1 enabled only while the watched text holds at least one
 * non-whitespace character, checking again on every text change.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;

final class ButtonEnablingWatcher implements TextWatcher {
    private BabelHomeActivity activity;
    private AlertDialog dialog;

    ButtonEnablingWatcher(BabelHomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: "  " trims to an empty string and disables the button; " a " trims to "a" and
        // enables it.
        this.dialog.getButton(-1).setEnabled(s.toString().trim().length() > 0);
    }
}
