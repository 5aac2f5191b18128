/*
 * Finishes the activity of the owning UpgradeCheckTask when the dialog this listener is set on is
 * cancelled.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class ActivityFinishCancelListener implements DialogInterface.OnCancelListener {
    private UpgradeCheckTask owner;

    ActivityFinishCancelListener(UpgradeCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.activity.finish();
    }
}
