package com.google.android.apps.babel.phone;

import android.view.View;

final class UpgradeClickListener implements View.OnClickListener {
    private GooglePlusUpgradeActivity activity;

    UpgradeClickListener(GooglePlusUpgradeActivity googlePlusUpgradeActivity) {
        this.activity = googlePlusUpgradeActivity;
    }

    @Override
    public final void onClick(View v) {
        // The primary button runs connectPlusClient on the activity, and the secondary button finishes
        // it. Any other view does nothing.
        if (v == this.activity.mPrimaryButton) {
            GooglePlusUpgradeActivity.connectPlusClient(this.activity);
        } else if (v == this.activity.mSecondaryButton) {
            this.activity.finish();
        }
    }
}
