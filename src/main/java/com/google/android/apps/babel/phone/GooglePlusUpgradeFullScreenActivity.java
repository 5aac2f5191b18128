/*
 * Runs the parent's Google+ upgrade flow with a different layout supplied by the getLayoutId
 * override.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;

public class GooglePlusUpgradeFullScreenActivity extends GooglePlusUpgradeActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected final int getLayoutId() {
        return 2130968665;
    }
}
