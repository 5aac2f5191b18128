/*
 * Finishes HangoutUrlHandlerActivity on any click in the dialog this listener is set on; which
 * button was pressed is ignored.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class HangoutUrlClickListener implements DialogInterface.OnClickListener {
    private HangoutUrlHandlerActivity activity;

    HangoutUrlClickListener(HangoutUrlHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
