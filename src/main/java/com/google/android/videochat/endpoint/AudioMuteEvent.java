package com.google.android.videochat.endpoint;

import com.google.android.videochat.util.Preconditions;

/**
 * Represents an on/off change in the user's mic mute state.
 */
public class AudioMuteEvent implements EndpointEvent {
    private final boolean mIsMuted;
    private final Endpoint mMuter;

    public AudioMuteEvent(boolean isMuted, Endpoint muter) {
        Preconditions.checkArgument(isMuted || muter == null);  // if there's a muter, the event must be a mute
        this.mIsMuted = isMuted;
        this.mMuter = muter;
    }

    public boolean isMuted() {
        return mIsMuted;
    }

    /**
     * A non-null muter marks a mute done by another endpoint; the constructor rejects a muter on
     * an unmute.
     */
    public boolean isRemoteAction() {
        return mMuter != null;
    }

    public Endpoint getMuter() {
        return mMuter;
    }
}
