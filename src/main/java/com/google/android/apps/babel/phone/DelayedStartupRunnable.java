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
        // Accounts are shut down before checkAppVersion runs on the activity.
        EsApplication.getInstance2().shutdownAccounts();
        BabelHomeActivity.checkAppVersion(this.activity);
        // Only a fresh start, with no saved state, passes the launch intent to handleResetNotificationsFor.
        if (this.savedState == null) {
            BabelHomeActivity.handleResetNotificationsFor(this.activity, this.intent);
        }
    }
}
