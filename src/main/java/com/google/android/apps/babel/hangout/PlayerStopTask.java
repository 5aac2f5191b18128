/*
 * Runnable that calls stop on the incoming invite session it was given.
 */
package com.google.android.apps.babel.hangout;

final class PlayerStopTask implements Runnable {
    private IncomingInviteSession session;

    PlayerStopTask(IncomingInviteSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.stop();
    }
}
