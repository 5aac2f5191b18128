/*
 * Dialog click listener that closes the dialog whichever button was pressed; the which argument is
 * ignored.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    private BabelHomeActivity activity;

    DismissDialogListener(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
