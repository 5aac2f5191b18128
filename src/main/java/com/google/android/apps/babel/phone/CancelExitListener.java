package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class CancelExitListener implements DialogInterface.OnClickListener {
    private ClassZeroActivity activity;

    CancelExitListener(ClassZeroActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog and activity without touching sendAck or calling storeMessage.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
