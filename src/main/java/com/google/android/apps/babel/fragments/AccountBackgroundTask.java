/*
 * Runs an account-bound job off the UI thread: subclasses supply run() and cancel(), and
 * doInBackground calls run() and then reports the task finished to AsyncTaskQueue.
 */
package com.google.android.apps.babel.fragments;

import android.os.AsyncTask;

import com.google.android.apps.babel.content.BabelAccount;

abstract class AccountBackgroundTask extends AsyncTask<Object, Void, Void> {
    protected abstract void cancel();

    protected abstract void run();

    protected final BabelAccount mAccount;

    public AccountBackgroundTask(BabelAccount account) {
        mAccount = account;
    }

    @Override
    protected final Void doInBackground(Object... params) {
        run();
        // This call is reached only if run() returns normally; an exception thrown from run()
        // skips it.
        AsyncTaskQueue.onTaskFinished(this);
        return null;
    }
}
