package com.google.android.videochat.endpoint;

/**
 * Represents media being blocked, along with the endpoint that blocked it.
 */
public class MediaBlockEvent implements EndpointEvent {
    private final Endpoint mBlocker;

    /**
     * The blocker is stored as given, with no null check.
     */
    public MediaBlockEvent(Endpoint blocker) {
        this.mBlocker = blocker;
    }

    public Endpoint getBlocker() {
        return mBlocker;
    }
}
