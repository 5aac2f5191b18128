/*
 * Titled menu action that queues a cancellable sync for the home activity's mAccount, read when
 * run rather than when constructed.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.fragments.AsyncTaskQueue;

final class RefreshAccountAction extends TitledRunnable {
    private BabelHomeActivity activity;

    RefreshAccountAction(BabelHomeActivity activity, String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void run() {
        AsyncTaskQueue.enqueueCancellableSync(this.activity.mAccount);
    }
}
