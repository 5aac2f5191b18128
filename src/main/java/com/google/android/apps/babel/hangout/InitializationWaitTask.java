/*
 * Shows dialog 0 and blocks a background thread in HangoutFeatures.awaitFeatures. Back on the UI
 * thread it dismisses the dialog, then either launches the hangout activity and finishes, or shows
 * the room-unavailable dialog.
 */
package com.google.android.apps.babel.hangout;

import android.os.AsyncTask;

final class InitializationWaitTask extends AsyncTask<Object, Void, Object> {
    private HangoutSupportInitializationActivity activity;

    InitializationWaitTask(HangoutSupportInitializationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return HangoutFeatures.awaitFeatures();
    }

    @Override
    protected final void onPostExecute(Object result) {
        boolean featuresSupported = (Boolean)result;
        activity.dismissDialog(0);
        if (featuresSupported) {
            activity.launchHangoutActivity();
            activity.finish();
        } else {
            activity.showRoomUnavailableDialog();
        }
    }

    @Override
    protected final void onPreExecute() {
        activity.showDialog(0);
    }
}
