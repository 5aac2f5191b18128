/*
 * Copies the active account's database file to db_copy.db in external storage on a background
 * thread, showing progress through DumpDatabase's dialog. onPreExecute runs first on the UI
 * thread: it resolves the file name and size and sets the dialog maximum. doInBackground then
 * copies in 16 KB chunks, posts the running byte count to DumpDatabase's handler after each chunk,
 * and dismisses the dialog at the end. databaseSize is shared between the two steps, and a value
 * of 0 means no copy is made.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Message;

import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

final class DumpDatabaseTask extends AsyncTask<Object, Integer, Void> {
    /**
     * Set to "none" when there is no active account, so the path lookup below finds no file.
     */
    private String databaseName;
    /**
     * Stays 0 unless the database file exists, so the background step skips the copy.
     */
    private long databaseSize;
    private DumpDatabase database;

    DumpDatabaseTask(DumpDatabase database) {
        this.database = database;
    }

    @Override
    protected final void onPreExecute() {
        BabelAccount currentAccount = AccountManager2.getActiveAccount();
        // The active account's database file; with no active account there is none to copy.
        databaseName = currentAccount != null ? AccountDatabase.get(currentAccount).getDatabaseName() : "none";
        File databaseFile = database.mContext.getDatabasePath(databaseName);
        if (databaseFile.exists() && databaseFile.isFile()) {
            databaseSize = databaseFile.length();
            database.mProgressDialog.setMax((int) databaseSize);
        }
    }

    @Override
    protected final Void doInBackground(Object... unused) {
        // An existing but empty file also has size 0 and is logged as not found.
        if (databaseSize == 0) {
            BabelLog.warn("DumpDatabase", "Could not find database: " + databaseName);
        } else {
            File destinationFile = new File(Environment.getExternalStorageDirectory(), "db_copy.db");
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
            File originalFile = database.mContext.getDatabasePath(databaseName);
            BufferedOutputStream output = null;
            BufferedInputStream input = null;
            try {
                output = new BufferedOutputStream(new FileOutputStream(destinationFile));
                input = new BufferedInputStream(new FileInputStream(originalFile));
                int count = 0;
                byte[] buffer = new byte[16384];
                int read = 0;
                // read returns -1 at end of stream, which stops the loop.
                while ((count = input.read(buffer)) > 0) {
                    output.write(buffer, 0, count);
                    read += count;
                    // arg1 holds the total copied so far; a 40000-byte file sends 16384, 32768 and
                    // then 40000.
                    Message message = database.mHandler.obtainMessage();
                    message.arg1 = read;
                    database.mHandler.sendMessage(message);
                }
            } catch (IOException exception) {
                BabelLog.warnWithThrowable("DumpDatabase",
                    "Exception copying the database; destination may not be complete.", exception);
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ignore) {
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignore) {
                    }
                }
                BabelLog.info("DumpDatabase", "Dump complete; orig size: " + databaseSize
                    + ", copy size: " + destinationFile.length());
            }
        }
        // Done dumping, dismiss dialog.
        database.mProgressDialog.dismiss();
        return null;
    }
}
