/*
 * Wires StressService to call events. It mutes audio when media starts, counts resolved hangout
 * ids in changeCount, and on session end resets the state and schedules the next change.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.CallState;
import com.google.android.videochat.VideoChat;

final class StressListener extends HangoutCallListener {

    private StressService stressService;

    StressListener(StressService stressService) {
        this.stressService = stressService;
    }

    @Override
    public final void onMediaStarted(CallState callState) {
        // Mute audio.
        VideoChat.getInstance().setMute(true);
    }

    @Override
    public final void onHangoutIdResolved(String url, String hostId,
            String callId, boolean isOutgoing) {
        stressService.changeCount++;
    }

    @Override
    public final void onSessionEnded(HangoutSession session) {
        stressService.mState = StressService.NO_HANGOUT;
        // Any pending posts of stateTask are removed first; a new change is scheduled only while
        // StressService.instance is non-null.
        stressService.mHandler.removeCallbacks(stressService.stateTask);
        if (StressService.instance != null) {
            stressService.scheduleStateChange();
        }
    }
}
