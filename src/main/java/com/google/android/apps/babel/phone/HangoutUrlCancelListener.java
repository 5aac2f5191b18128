/*
 * Finishes HangoutUrlHandlerActivity when the dialog this listener is set on is cancelled, so
 * cancelling also leaves the activity.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class HangoutUrlCancelListener implements DialogInterface.OnCancelListener {
    private HangoutUrlHandlerActivity activity;

    HangoutUrlCancelListener(HangoutUrlHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
