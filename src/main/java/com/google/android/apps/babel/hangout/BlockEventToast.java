/*
 * Builds the toast text for a media block event. ParticipantToast picks one of the three formats,
 * depending on whether the local user is the blocker, the blocked participant, or neither.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.R;
import com.google.android.videochat.endpoint.Endpoint;

/**
 * Implements functionality to show the name of a participant with media block event.
 */
final class BlockEventToast extends ParticipantToast {
    private ToastView toastView;

    BlockEventToast(ToastView toastView, Endpoint participantEndpoint,
            Endpoint blockerEndpoint) {
        super(toastView, participantEndpoint, blockerEndpoint);
        this.toastView = toastView;
    }

    @Override
    protected final int[] getFormatIds() {
        // The order is fixed: index 0 when the blocker is self, 1 when the blocked participant is
        // self, and 2 otherwise.
        return new int[]
            { R.string.block_media_event_you_blocked_who, R.string.block_media_event_who_blocked_you,
              R.string.block_media_event_who_blocked_who };
    }
}
