package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.util.BabelLog;

final class DelayedStartupRunnable implements Runnable {
    private BabelHomeActivity activity;
    private Bundle savedState;
    private Intent intent;

    DelayedStartupRunnable(BabelHomeActivity activity, Bundle savedState, Intent intent) {
        this.activity = activity;
        this.savedState = savedState;
        this.intent = intent;
    }

    @Override
    public final void run() {
        BabelLog.verbose("Babel", "Starting delayed operations after app start");
        // Accounts are shut down before access$2900 runs on the activity.
        EsApplication.getInstance2().shutdownAccounts();
        BabelHomeActivity.access$2900(this.activity);
        // Only a fresh start, with no saved state, passes the launch intent to access$2400.
        if (this.savedState == null) {
            BabelHomeActivity.access$2400(this.activity, this.intent);
        }
    }
}
