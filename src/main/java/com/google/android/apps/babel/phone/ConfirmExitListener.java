package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class ConfirmExitListener implements DialogInterface.OnClickListener {
    private ClassZeroActivity activity;

    ConfirmExitListener(ClassZeroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // sendAck is set to true before access$2200 runs; FinishHandler sets it to false at the
        // same point.
        this.activity.sendAck = true;
        ClassZeroActivity.access$2200(this.activity);
        dialog.dismiss();
        this.activity.finish();
    }
}
