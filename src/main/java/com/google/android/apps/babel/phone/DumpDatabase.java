/*
 * dump() builds an instance whose progress dialog and handler sit in package-private fields, where
 * other classes of this package can reach them, then perform() runs the chosen action. Only the
 * copy case shows the dialog and starts a background task, while the delete case works at once on
 * the calling thread.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import java.io.File;

/**
 * Debug action on the active account's database: DUMP copies it to db_copy.db on external storage
 * behind a progress dialog, CLEAN deletes that copy.
 */
public final class DumpDatabase {
    enum DatabaseAction {
        DUMP, CLEAN
    }

    final Context mContext;
    final ProgressDialog mProgressDialog;
    final Handler mHandler;

    private DumpDatabase(Activity activity) {
        this.mContext = activity;
        this.mProgressDialog = new ProgressDialog(activity);
        // The horizontal style draws a bar that fills as progress values are set, rather than a
        // spinner.
        this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.mProgressDialog.setTitle("Dumping database");
        this.mHandler = new DumpProgressHandler(this);
    }

    public static void dump(Activity activity) {
        new DumpDatabase(activity).perform(DatabaseAction.DUMP);
    }

    private void perform(DatabaseAction action) {
        // The map turns the enum's ordinal into a case number: case 1 copies behind the dialog,
        // case 2 deletes the copy.
        switch (DumpActionSwitchMap.$SwitchMap$com$google$android$apps$babel$phone$DumpDatabase$DatabaseAction[action.ordinal()]) {
            case 1:
                // The dialog is shown before the task starts, so it is already on screen when
                // progress is reported.
                this.mProgressDialog.show();
                new DumpDatabaseTask(this).execute();
                break;
            case 2:
                // delete() returns false when there is no copy to remove, and that result is
                // ignored.
                new File(Environment.getExternalStorageDirectory(), "db_copy.db").delete();
                break;
            default:
                break;
        }
    }
}
