/*
 * Endpoint events and the exit of all remotes both go to the owning MainVideoRenderer, which works
 * out its current tile again; the listener keeps no state of its own.
 */
package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.hangout.HangoutCallListener;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

/**
 * Has the main video pick its tile again whenever the participants change.
 */
final class CallStateListener2 extends HangoutCallListener {
    private final MainVideoRenderer owner;

    CallStateListener2(MainVideoRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
        // Any endpoint event leads to the update, because the kind of event is not examined.
        owner.updateCurrentTile();
    }

    @Override
    public final void onAllRemotesExited() {
        owner.updateCurrentTile();
    }
}
