/*
 * Mutable holder for the device's media capability flags and counts. The constructor sets the
 * first six fields to false or zero, which are already Java's defaults; the remaining fields also
 * start at those defaults.
 */
package com.google.android.apps.babel.hangout;

final class DeviceCapabilities {
    boolean videoSupported;
    boolean audioSupported;
    boolean echoCancelled;
    boolean bluetoothSupported;
    boolean speakerSupported;
    int maxVideoStreams;
    boolean armv7;
    boolean neon;
    boolean glV2;
    boolean microphone;
    boolean multiCore;
    int effectsMask;

    DeviceCapabilities() {
        this.videoSupported = false;
        this.audioSupported = false;
        this.echoCancelled = false;
        this.bluetoothSupported = false;
        this.speakerSupported = false;
        this.maxVideoStreams = 0;
    }
}
