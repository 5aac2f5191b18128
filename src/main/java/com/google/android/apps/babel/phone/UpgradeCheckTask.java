/*
 * Reads upgrade flags for an account from its conversation store off the main thread. Then, on the
 * main thread, it may show a required-upgrade dialog on the home activity. The fields set in
 * doInBackground carry the stored values to onPostExecute.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.os.AsyncTask;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;

final class UpgradeCheckTask extends AsyncTask<Void, Void, Void> {
    private long minVersion;
    private long upgradeVersion;
    private int upgradeValue;
    /**
     * Left package-visible with the activity, and this task is passed to both dialog listeners.
     */
    String upgradeUrl;
    final BabelHomeActivity activity;
    private BabelAccount account;

    UpgradeCheckTask(BabelHomeActivity activity, long minVersion, BabelAccount account) {
        this.activity = activity;
        this.minVersion = minVersion;
        this.account = account;
    }

    @Override
    protected final Void doInBackground(Void[] voidArr) {
        ConversationStore store = new ConversationStore(this.account);
        store.load();
        long valueFlag = store.getLong("upgrade_value");
        // Only values 1 and 2 copy the URL and version. Any other value leaves upgradeValue at 0
        // and upgradeVersion at 0.
        if (valueFlag == 2 || valueFlag == 1) {
            String urlFlag = store.getString("upgrade_url");
            this.upgradeValue = (int) valueFlag;
            this.upgradeUrl = urlFlag;
            this.upgradeVersion = store.getLong("upgrade_version");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void obj) {
        // The dialog needs no pending version check and minVersion no greater than the stored
        // version. For example, minVersion 5 with a stored version 7 and value 2 shows it. With no
        // stored flags, it is shown only if minVersion is 0 or less.
        if (!this.activity.versionCheckPending && this.minVersion <= this.upgradeVersion) {
            // Only value 2 shows the dialog. Value 1 passes the check and then does nothing here.
            switch (this.upgradeValue) {
                case 2:
                    // The version check is requested before the dialog is built.
                    BabelHomeActivity.requestVersionCheck(this.activity);
                    HangoutCallbacks listener = new HangoutCallbacks(this);
                    ActivityFinishCancelListener cancelListener = new ActivityFinishCancelListener(this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setTitle(R.string.upgrade_dialog_title);
                    builder.setMessage(R.string.upgrade_required_dialog_message);
                    // Cancelling the dialog goes to the cancel listener. The only button is the
                    // positive upgrade button.
                    builder.setOnCancelListener(cancelListener);
                    builder.setPositiveButton(R.string.upgrade_bttn_text, listener);
                    builder.create().show();
                    break;
                default:
                    break;
            }
        }
    }
}
