/*
 * Titled menu action that queues an account request for the home activity's mAccount, read when
 * run, with null as the second argument.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.fragments.AsyncTaskQueue;

final class ShowAccountAction extends TitledRunnable {
    private BabelHomeActivity activity;

    ShowAccountAction(BabelHomeActivity activity, String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void run() {
        AsyncTaskQueue.enqueueAccountRequest(this.activity.mAccount, null);
    }
}
