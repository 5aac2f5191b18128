package com.google.android.videochat.endpoint;

/**
 * Represents an on/off change in the user's camera mute state.
 */
public class VideoMuteEvent implements EndpointEvent {
    private final boolean mIsMuted;

    /**
     * Unlike AudioMuteEvent, carries no muter, only the new state.
     */
    public VideoMuteEvent(boolean isMuted) {
        this.mIsMuted = isMuted;
    }

    public boolean isMuted() {
        return mIsMuted;
    }
}
