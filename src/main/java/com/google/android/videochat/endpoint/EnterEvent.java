/*
 * Event for an endpoint joining, carrying one flag that is fixed at construction.
 */
package com.google.android.videochat.endpoint;

public class EnterEvent implements EndpointEvent {

    private final boolean mMayBePreExistingEndpoint;

    public EnterEvent(boolean mayBePreExisting) {
        this.mMayBePreExistingEndpoint = mayBePreExisting;
    }

    public boolean mayBePreExistingEndpoint() {
        return mMayBePreExistingEndpoint;
    }
}
