/*
 * Reconfigures the phone number region when run.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.util.PhoneNumberUtils2;

final class RefreshRunnable implements Runnable {
    private BabelHomeActivity activity;

    RefreshRunnable(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity reference is not used here.
        PhoneNumberUtils2.configureRegion();
    }
}
