package com.google.android.apps.babel.phone;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The upgrade button of the required-upgrade dialog: opens the upgrade page and leaves the app.
 */
final class HangoutCallbacks implements DialogInterface.OnClickListener {
    private UpgradeCheckTask owner;

    HangoutCallbacks(UpgradeCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.owner.upgradeUrl != null) {
            this.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.owner.upgradeUrl)));
        }
        this.owner.activity.finish();
    }
}
