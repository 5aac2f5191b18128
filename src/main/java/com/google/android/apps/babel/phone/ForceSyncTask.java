package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AsyncTaskQueue;

/**
 * Queues a sync of the SMS account and records the time of this refresh in the activity.
 */
final class ForceSyncTask extends AsyncTask<Void, Void, Long> {
    private BabelHomeActivity activity;
    private BabelAccount account;

    ForceSyncTask(BabelHomeActivity activity) {
        this.activity = activity;
        this.account = activity.mAccount;
    }

    @Override
    protected final Long doInBackground(Void... unused) {
        AsyncTaskQueue.enqueueAccountSync(this.account);
        return System.currentTimeMillis();
    }

    @Override
    protected final void onPostExecute(Long refreshTime) {
        this.activity.lastRefreshTime = refreshTime;
    }
}
