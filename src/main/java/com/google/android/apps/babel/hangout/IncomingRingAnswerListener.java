/*
 * Click handler on the incoming ring screen that answers the call through the activity, ignoring
 * clicks that arrive once the activity is finishing.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

/**
 * Answers ringing
 */
final class IncomingRingAnswerListener implements View.OnClickListener {
    private IncomingRingActivity activity;

    IncomingRingAnswerListener(IncomingRingActivity incomingRingActivity) {
        this.activity = incomingRingActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFinishing()) {
            this.activity.answerCall();
        }
    }
}
