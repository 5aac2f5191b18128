package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.fragments.AsyncTaskQueue;

/**
 * Debug menu entry that queues a refresh of the account's participants from the contacts.
 */
final class RefreshContactsAction extends TitledRunnable {
    private BabelHomeActivity activity;

    RefreshContactsAction(BabelHomeActivity activity, String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void run() {
        AsyncTaskQueue.enqueueAccountRefresh(this.activity.mAccount);
    }
}
