/*
 * Checks on a background thread whether an account has Google+ features. Then, on the main thread,
 * it either marks the account as a G+ user and runs the callback, or opens the upgrade activity
 * with the given message.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;

final class GooglePlusCheckTask extends AsyncTask<Object, Void, Object> {
    private BabelAccount account;
    private Runnable callback;
    private Activity activity;
    private String message;

    GooglePlusCheckTask(BabelAccount account, Runnable callback, Activity activity, String message) {
        this.account = account;
        this.callback = callback;
        this.activity = activity;
        this.message = message;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        // The boolean is boxed here and cast back to Boolean in onPostExecute, so the two methods
        // must stay in step.
        return Boolean.valueOf(GooglePlusUpgradeActivity.hasGooglePlusFeatures(this.account.getName()));
    }

    @Override
    protected final void onPostExecute(Object result) {
        // If the account has Google+ features, it is marked a G+ user and callback runs. Otherwise
        // the activity and message go to startUpgradeActivity.
        if (((Boolean) result).booleanValue()) {
            AccountPreferences.setGPlusUser(this.account, true);
            this.callback.run();
            return;
        }
        GooglePlusUpgradeActivity.startUpgradeActivity(this.activity, this.message);
    }
}
