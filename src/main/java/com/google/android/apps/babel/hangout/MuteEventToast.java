package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.R;
import com.google.android.videochat.endpoint.Endpoint;

/**
 * Implements functionality to show the name of a participant with an audio mute
 * event.
 */
final class MuteEventToast extends ParticipantToast {
    private ToastView toastView;

    MuteEventToast(ToastView toastView, Endpoint endpoint, Endpoint otherEndpoint) {
        super(toastView, endpoint, otherEndpoint);
        this.toastView = toastView;
    }

    @Override
    protected final int[] getFormatIds() {
        // Order matters to ParticipantToast: index 0 when the muter is self, 1 when the muted
        // endpoint is self, 2 otherwise.
        return new int[]
            { R.string.mute_event_you_muted_who, R.string.mute_event_who_muted_you,
              R.string.mute_event_who_muted_who };
    }
}
