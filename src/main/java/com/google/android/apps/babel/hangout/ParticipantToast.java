/*
 * Base for toasts about an action between two endpoints, such as a mute or a block. bindViews
 * chooses the avatar and one of three format strings supplied by the subclass, based on which
 * endpoint, if either, is the local user.
 */
package com.google.android.apps.babel.hangout;

import android.widget.TextView;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.views.AvatarView;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;

/**
 * Implements functionality to show a message with a participant name and avatar in it.
 */
abstract class ParticipantToast extends AvatarBinder {
    private final Endpoint otherEndpoint;
    private ToastView toastView;
    private final Endpoint endpoint;

    /**
     * Must return three string ids in this order. Index 0 is used when the other endpoint is self
     * and takes the endpoint's name. Index 1 is used when the endpoint is self and takes the other
     * endpoint's name. Index 2 is used otherwise and takes the other endpoint's name, then the
     * endpoint's name.
     */
    protected abstract int[] getFormatIds();

    ParticipantToast(ToastView toastView, Endpoint endpoint, Endpoint otherEndpoint) {
        super(toastView);
        this.toastView = toastView;
        this.endpoint = endpoint;
        this.otherEndpoint = otherEndpoint;
    }

    @Override
    final void bindViews(AvatarView avatarView, TextView toastView) {
        // Shows the avatar of the endpoint that is not the local user. A non-Gaia endpoint leaves
        // the avatar view unchanged.
        final Endpoint drawAvatarEndpoint = endpoint.isSelfEndpoint() ? otherEndpoint : endpoint;
        if ((drawAvatarEndpoint instanceof GaiaEndpoint)) {
            GaiaEndpoint gaiaEndpoint = (GaiaEndpoint)drawAvatarEndpoint;
            avatarView.setParticipantId(ParticipantId.fromGaiaId(gaiaEndpoint.getObfuscatedGaiaId()), this.toastView.session.fragment.mAccount);
        }

        final String endpointName = endpoint.getDisplayName();
        final String otherEndpointName = otherEndpoint.getDisplayName();
        // otherEndpoint is checked first, so if both endpoints are self, index 0 applies.
        final String displayText =
          otherEndpoint.isSelfEndpoint() ? this.toastView.getResources().getString(getFormatIds()[0], endpointName) :
          endpoint.isSelfEndpoint() ? this.toastView.getResources().getString(getFormatIds()[1], otherEndpointName) :
          this.toastView.getResources().getString(getFormatIds()[2], otherEndpointName, endpointName);

        toastView.setText(displayText);
    }
}
