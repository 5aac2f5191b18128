/*
 * Links call transitions to the controls' auto-hide timer: the first remote entry requires mode 0
 * and restarts the timer; when all remotes leave, the timer is cleared and mode A shown.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.util.Preconditions;


/**
 * Listens for state changes that should influence mode availability.
 */
final class HangoutLayoutListener extends HangoutCallListener {

    private HangoutControls owner;

    HangoutLayoutListener(HangoutControls controls) {
        this.owner = controls;
    }

    @Override
    public final void onFirstRemoteEntered() {
        Preconditions.checkEquals(this.owner.mode, 0);
        this.owner.restartAutoHideTimer();
    }

    @Override
    public final void onAllRemotesExited() {
        this.owner.clearAutoHideTimer();
        this.owner.showModeA();
    }
}
