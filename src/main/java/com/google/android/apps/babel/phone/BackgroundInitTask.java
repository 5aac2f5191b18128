/*
 * Runs startup work on a background thread. It clears the application's first-upgrade flag, then
 * initializes the shared account registry, and returns no result.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

import com.google.android.apps.babel.realtimechat.AccountRegistry;

final class BackgroundInitTask extends AsyncTask<Void, Void, Void> {
    private BabelHomeActivity activity;

    BackgroundInitTask(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void[] voidArr) {
        // The flag is cleared before the registry is initialized.
        EsApplication.getInstance2().clearFirstUpgrade();
        AccountRegistry.getInstance().initialize();
        return null;
    }
}
