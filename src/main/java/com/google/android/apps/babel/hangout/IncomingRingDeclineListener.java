/*
 * Click handler on the incoming ring screen that declines the call through the activity, ignoring
 * clicks that arrive once the activity is finishing.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

/**
 * Declines ringing
 */
final class IncomingRingDeclineListener implements View.OnClickListener {
    private IncomingRingActivity activity;

    IncomingRingDeclineListener(IncomingRingActivity incomingRingActivity) {
        this.activity = incomingRingActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFinishing()) {
            this.activity.declineCall();
        }
    }
}
