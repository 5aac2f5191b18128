/*
 * Shows a long toast saying the conversation is unavailable, using the holder's activity.
 */
package com.google.android.apps.babel.phone;

import android.widget.Toast;

import com.google.android.apps.babel.R;

final class ToastRunnable implements Runnable {
    private HomeHolder owner;

    ToastRunnable(HomeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.owner.activity, R.string.conversation_not_available_error, 1).show();
    }
}
