package com.google.android.apps.babel.hangout;

/**
 * A common set of callbacks used by the hangout controls.
 */
public interface HangoutCallbacks {
    void onMuteChanged();

    /**
     * The controls read the current camera and microphone state through these two checks.
     */
    boolean isCameraEnabled();

    boolean isMicrophoneEnabled();

    void onHangupRequested();
}
