/*
 * Relays call events to one OutgoingRingOverlayView and keeps no state of its own; the only
 * filtering applied is on the type of endpoint event.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.CallState;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.ExitEvent;

import java.util.List;

/**
 * Refreshes the outgoing ring overlay on media start, refresh requests, participant changes, the
 * first remote's entering and endpoint exits.
 */
final class OutgoingRingListener extends HangoutCallListener {
    private OutgoingRingOverlayView ringOverlay;

    OutgoingRingListener(OutgoingRingOverlayView ringOverlay) {
        this.ringOverlay = ringOverlay;
    }

    /**
     * The call state and the participant list that the callbacks receive are ignored; each event
     * causes a full refresh of the overlay.
     */
    @Override
    public final void onMediaStarted(CallState callState) {
        ringOverlay.refresh();
    }

    @Override
    public final void onRefreshRequested() {
        ringOverlay.refresh();
    }

    @Override
    public final void onParticipantsUpdated(List<ParticipantEntity> participants) {
        ringOverlay.refresh();
    }

    @Override
    public final void onFirstRemoteEntered() {
        ringOverlay.refresh();
    }

    @Override
    public final void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
        // Only exit events cause a refresh; every other endpoint event type is ignored.
        if (event instanceof ExitEvent) {
            ringOverlay.refresh();
        }
    }
}
