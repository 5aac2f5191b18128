package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.hangout.HangoutCallListener;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

/**
 * Keeps one tile in step with its participant: mute, video and block changes switch it between
 * video and avatar.
 */
final class StateListener extends HangoutCallListener {
    private final ParticipantRenderer tile;

    StateListener(ParticipantRenderer tile) {
        this.tile = tile;
    }

    @Override
    public final void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
        if (tile.endpoint != null && tile.endpoint.isSameMucJid(endpoint)) {
            tile.refreshMode();
        }
    }
}
