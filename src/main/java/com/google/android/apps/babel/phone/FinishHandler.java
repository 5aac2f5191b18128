package com.google.android.apps.babel.phone;

import android.os.Handler;
import android.os.Message;

final class FinishHandler extends Handler {
    private ClassZeroActivity activity;

    FinishHandler(ClassZeroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Message 1 clears sendAck, dismisses the dialog, and runs storeMessage before the activity
        // finishes.
        if (msg.what == 1) {
            this.activity.sendAck = false;
            this.activity.dialog.dismiss();
            ClassZeroActivity.storeMessage(this.activity);
            this.activity.finish();
        }
    }
}
