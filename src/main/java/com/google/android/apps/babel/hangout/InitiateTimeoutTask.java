/*
 * Runnable used as a timeout for starting a hangout. When it runs, it logs and exits the session
 * with code 3.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Class which terminates the call on the time-out.
 */
final class InitiateTimeoutTask implements Runnable {
    private HangoutSession session;

    InitiateTimeoutTask(HangoutSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        BabelLog.debug("Babel", "Hangout initiate timed out");
        session.exit(3);
    }
}
