package com.google.android.apps.babel.phone;

import android.app.Activity;

/**
 * The activity a ToastRunnable shows its toast on.
 */
final class HomeHolder {
    final Activity activity;

    HomeHolder(Activity activity) {
        this.activity = activity;
    }
}
