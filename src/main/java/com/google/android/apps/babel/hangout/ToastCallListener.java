/*
 * Turns call events into toasts queued on a ToastView. Endpoint events pick a toast type by event
 * class. Common notifications of type 0 show their localized description as a plain message.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.endpoint.AudioMuteEvent;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.ExitEvent;
import com.google.android.videochat.endpoint.MediaBlockEvent;
import com.google.android.videochat.endpoint.RingAcceptEvent;

final class ToastCallListener extends HangoutCallListener {
    ToastCallListener(ToastView toastView) {
        this.toastView = toastView;
    }

    private ToastView toastView;

    @Override
    public final void onEndpointEvent(final Endpoint endpoint, EndpointEvent event) {
        if ((event instanceof EnterEvent)) {
            final EnterEvent enterEvent = (EnterEvent)event;
            // Skips the local user, endpoints still ringing, and enter events that may belong to
            // endpoints already present. Only new arrivals are announced.
            if ((!((endpoint.isSelfEndpoint()) || (endpoint.isRinging()) || (enterEvent.mayBePreExistingEndpoint())))) {
                this.toastView.enqueueToast(new EndpointToastView(this.toastView, endpoint));
            }
        } else if ((event instanceof RingAcceptEvent)) {
            // An endpoint that entered while ringing got no toast above. Accepting the ring is
            // what announces it.
            this.toastView.enqueueToast(new EndpointToastView(this.toastView, endpoint));
        } else if ((event instanceof ExitEvent)) {
            // An exit by an endpoint that is still ringing produces no toast.
            if (!(endpoint.isRinging())) {
                this.toastView.enqueueToast(new EndpointToast(this.toastView, endpoint));
            }
        } else if ((event instanceof AudioMuteEvent)) {
            final AudioMuteEvent audioMuteEvent = (AudioMuteEvent)event;
            // Only mutes performed by another endpoint are shown. The muter becomes the other
            // endpoint when the format is chosen.
            if (audioMuteEvent.isRemoteAction()) {
                this.toastView.enqueueToast(new MuteEventToast(this.toastView, endpoint, audioMuteEvent.getMuter()));
            }
        } else if ((event instanceof MediaBlockEvent)) {
            final MediaBlockEvent mediaBlockEvent = (MediaBlockEvent)event;
            // Block events are always shown, with the blocker as the other endpoint.
            this.toastView.enqueueToast(new BlockEventToast(this.toastView, endpoint, mediaBlockEvent.getBlocker()));
        }
    }

    @Override
    public final void onCommonNotificationReceived(String conversationId, int notificationType, String payload, String localizedDescription) {
        // Any other notification type is ignored.
        if (notificationType == 0) {
            this.toastView.enqueueToast(new MessageToast(this.toastView, localizedDescription));
        }
    }
}
