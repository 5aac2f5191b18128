package com.google.android.apps.babel.phone;

import android.app.Activity;

/**
 * Opens the SMS and phone setup screen.
 */
public final class PhoneActivityLauncher {
    private PhoneActivityLauncher() {
    }

    public static void launch(Activity activity) {
        activity.startActivity(Intents.createSmsPromoIntent(false));
    }
}
