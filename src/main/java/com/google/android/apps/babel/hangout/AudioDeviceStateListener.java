/*
 * Relays audio updates from the call to a menu button: each time the call reports a new audio
 * device state or device set, the button refreshes itself.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;

import java.util.Set;

final class AudioDeviceStateListener extends HangoutCallListener {
    AudioDeviceStateListener(AudioDeviceMenuButton menuButton) {
        this.menuButton = menuButton;
    }

    private AudioDeviceMenuButton menuButton;

    @Override
    public final void onAudioUpdated(AudioDeviceState state, Set<AudioDevice> audios) {
        menuButton.update();
    }
}
