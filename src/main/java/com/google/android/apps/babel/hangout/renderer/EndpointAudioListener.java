/*
 * Forwards hangout call events to the SelfGLArea that owns this listener. Mute events from the
 * self endpoint update the owner's call controller. Self-frame and vanity placement requests are
 * passed to the layout renderer. Audio device updates record whether the earpiece is active.
 */
package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.hangout.HangoutCallListener;
import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.endpoint.AudioMuteEvent;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

import java.util.Set;

/**
 * Listens for hangout events on behalf of a SelfGLArea.
 */
final class EndpointAudioListener extends HangoutCallListener {
    private SelfGLArea owner;

    /**
     * Constructor for the HangoutListener registered to a SelfGLArea.
     * @param owner The SelfGLArea that this listener belongs to.
     */
    EndpointAudioListener(final SelfGLArea owner) {
        this.owner = owner;
    }

    @Override
    public final void onEndpointEvent(final Endpoint endpoint, final EndpointEvent event) {
        // Only mute events from the local self endpoint are mirrored; mute changes on remote
        // endpoints are ignored.
        if (event instanceof AudioMuteEvent && endpoint.isSelfEndpoint()) {
            final AudioMuteEvent audioMuteEvent = (AudioMuteEvent) event;
            owner.renderHost.view.callController.setAudioMuted(audioMuteEvent.isMuted());
        }
    }

    @Override
    public final void onPlaceSelfFrame() {
        // Placement toggles: a frame in the small corner moves to the large corner, and any other
        // frame moves to the small corner.
        if (owner.usesSmallCorner()) {
            owner.renderHost.view.layoutRenderer.placeSelfFrameInLargeCorner(2);
        } else {
            owner.renderHost.view.layoutRenderer.placeSelfFrameInSmallCorner(2);
        }
    }

    @Override
    public final void onPlaceSelfVanity() {
        owner.renderHost.view.layoutRenderer.placeSelfFrameInVanity(2);
    }

    @Override
    public final void onAudioUpdated(AudioDeviceState activeDevice, final Set<AudioDevice> available) {
        // The flag is written on every update, true or false, before the earpiece check below.
        owner.earpieceOn = activeDevice == AudioDeviceState.EARPIECE_ON;
        if (owner.earpieceOn) {
            // owner.mode is read while holding the owner's lock, the same object other code uses
            // to guard that field.
            synchronized (owner.mLock) {
                if (owner.mode == 2) {
                    final boolean muted = owner.callManager.getSession().isAudioMuted();
                    owner.renderHost.view.callController.setAudioMuted(muted);
                }
            }
        }
    }
}
