/*
 * Adds participant tray tiles in response to call events. Enter and ring-accept events from other
 * endpoints add one tile each, provided the session allows the endpoint to be shown. A loaded
 * participant list adds one tile per entity. The tray is refreshed after every endpoint event and
 * after each list load.
 */
package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.hangout.HangoutCallListener;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.RingAcceptEvent;

import java.util.List;

/**
 * A call back listener for participant tray
 */
final class ParticipantEndpointListener
        extends HangoutCallListener {
    private ParticipantTrayGLArea area;

    ParticipantEndpointListener(ParticipantTrayGLArea area) {
        this.area = area;
    }

    @Override
    public final void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
        // The tile is added only for these two event kinds. Every other event still falls through
        // to the refresh below.
        if (event instanceof EnterEvent || event instanceof RingAcceptEvent) {
            if (!endpoint.isSelfEndpoint() &&
                    area.hangoutManager.getSession().shouldShowEndpoint(endpoint)) {
                // Endpoint tiles use kind 2 with no entity, while loaded-participant tiles use
                // kind 0 with no endpoint.
                area.addTile(2, null, endpoint, true, 0);
            }
        }
        area.refreshTray();
    }

    @Override
    public final void onParticipantsLoaded(final List<ParticipantEntity> participants) {
        int ordinal = 0;
        for (ParticipantEntity entity : participants) {
            area.addTile(0, entity, null, false, ordinal);
            // Ordinals are spaced by tileStep. For example, with a tileStep of 10, three
            // participants get ordinals 0, 10 and 20.
            ordinal += area.tileStep;
        }
        area.refreshTray();
    }
}
