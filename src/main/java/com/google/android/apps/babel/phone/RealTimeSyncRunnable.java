/*
 * Titled runnable that requests a real-time chat sync for the home activity's account.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

final class RealTimeSyncRunnable extends TitledRunnable {
    private BabelHomeActivity activity;

    RealTimeSyncRunnable(BabelHomeActivity activity, String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void run() {
        // mAccount is read when the runnable runs, not when it is created.
        RealTimeChatService.requestSync(this.activity.mAccount, true, false);
    }
}
