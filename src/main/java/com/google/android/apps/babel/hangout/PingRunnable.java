package com.google.android.apps.babel.hangout;

/**
 * Pings the activity's ping target and reschedules itself while the activity has a handler.
 */
final class PingRunnable implements Runnable {
    private IncomingRingActivity activity;

    PingRunnable(IncomingRingActivity incomingRingActivity) {
        this.activity = incomingRingActivity;
    }

    @Override
    public final void run() {
        if (this.activity.pinger != null) {
            this.activity.pinger.ping();
        }
        // Reposts itself every 2000 ms until mHandler is null. Clearing the handler is the only
        // thing that stops the loop.
        if (this.activity.mHandler != null) {
            this.activity.mHandler.postDelayed(this, 2000);
        }
    }
}
