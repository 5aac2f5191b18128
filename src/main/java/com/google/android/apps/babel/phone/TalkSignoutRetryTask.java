/*
 * Background task that retries signing out of Talk.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.BabelLog;

final class TalkSignoutRetryTask extends AsyncTask<Void, Void, Void> {
    private EsApplication application;

    TalkSignoutRetryTask(EsApplication application) {
        this.application = application;
    }

    @Override
    protected final Void doInBackground(Void[] voidArr) {
        // It signs out only when this is not the first upgrade and Talk still reports alive.
        // Otherwise it does nothing.
        if (!this.application.isFirstUpgrade() && this.application.isTalkStillAlive()) {
            BabelLog.info("Babel", "Trying Talk signout again");
            RealTimeChatService.signOutOfTalk();
        }
        return null;
    }
}
