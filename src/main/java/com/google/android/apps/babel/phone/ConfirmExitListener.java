package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class ConfirmExitListener implements DialogInterface.OnClickListener {
    private ClassZeroActivity activity;

    ConfirmExitListener(ClassZeroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // sendAck is set to true before storeMessage runs; FinishHandler sets it to false at the
        // same point.
        this.activity.sendAck = true;
        ClassZeroActivity.storeMessage(this.activity);
        dialog.dismiss();
        this.activity.finish();
    }
}
