package com.google.android.apps.babel.hangout;

import android.os.SystemClock;
import android.os.Vibrator;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Class which vibrates the device in a loop repeatedly until stopped.
 */
final class VibrationThread extends Thread {
    Vibrator mVibrator;
    /**
     * Volatile, so a stop from another thread is seen by the loop.
     */
    volatile boolean running;

    /**
     * Construct the vibrator thread.  This thread should be started when the
     * device is ready to start vibrating.  A running flag is set so that the
     * vibration can be halted.
     */
    VibrationThread() {
        this.running = true;
    }

    static void stopVibrating(VibrationThread thread) {
        // The flag is cleared before cancel, so the loop exits instead of starting another
        // vibration.
        thread.running = false;
        Vibrator vibrator = thread.mVibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public final void run() {
        this.mVibrator = (Vibrator) EsApplication.getContext().getSystemService("vibrator");

        while (this.running) {
            // vibrate returns at once, so each 2000 ms cycle is about 1 s on and 1 s off. A stop
            // takes effect within one cycle.
            this.mVibrator.vibrate(1000L);
            SystemClock.sleep(2000L);
        }
    }
}
