/*
 * Binds one participant's toast: a subclass picks the message format, and bindViews sets the
 * avatar from the endpoint's gaia id and fills the format with the endpoint's display name.
 */
package com.google.android.apps.babel.hangout;

import android.widget.TextView;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.views.AvatarView;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;

/**
 * A toast about one participant: their avatar and a message naming them.
 */
abstract class EndpointToastBase extends AvatarBinder {
    private final ToastView toastView;
    private final Endpoint endpoint;

    EndpointToastBase(ToastView toastView, Endpoint endpoint) {
        super(toastView);
        this.toastView = toastView;
        this.endpoint = endpoint;
    }

    /** The message, a format taking the participant's name. */
    protected abstract int getMessageResource();

    @Override
    final void bindViews(AvatarView avatarView, TextView textView) {
        // Only a GaiaEndpoint carries a gaia id, so other endpoints get no participant set on the
        // avatar here; the account comes from the toast's session.
        if (endpoint instanceof GaiaEndpoint) {
            avatarView.setParticipantId(
                    ParticipantId.fromGaiaId(((GaiaEndpoint) endpoint).getObfuscatedGaiaId()),
                    this.toastView.session.fragment.mAccount);
        }
        // The format takes the display name as its argument, so every subclass resource needs
        // exactly that one placeholder.
        textView.setText(this.toastView.getResources().getString(getMessageResource(),
                endpoint.getDisplayName()));
    }
}
