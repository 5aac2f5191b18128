/*
 * Moves DumpDatabase's progress dialog to the copied byte count that DumpDatabaseTask puts in each
 * message's arg1.
 */
package com.google.android.apps.babel.phone;

import android.os.Handler;
import android.os.Message;

final class DumpProgressHandler extends Handler {
    private DumpDatabase database;

    DumpProgressHandler(DumpDatabase database) {
        this.database = database;
    }

    @Override
    public final void handleMessage(Message message) {
        int copied = message.arg1;
        database.mProgressDialog.setProgress(copied);
    }
}
