/*
 * Keeps the proximity cover's earpiece flag in step with the active audio device: each audio
 * update records whether the earpiece is the active state, then asks the cover to refresh.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;

import java.util.Set;

/**
 * Updates the proximity cover view when the active audio device changes.
 */
final class ProximityAudioListener extends HangoutCallListener {

    private ProximityCoverView coverView;

    ProximityAudioListener(ProximityCoverView view) {
        this.coverView = view;
    }

    @Override
    public final void onAudioUpdated(AudioDeviceState activeState, Set<AudioDevice> availableDevices) {
        this.coverView.earpieceOn = AudioDeviceState.EARPIECE_ON == activeState;
        this.coverView.updateCover();
    }
}
