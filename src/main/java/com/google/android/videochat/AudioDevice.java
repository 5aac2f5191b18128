package com.google.android.videochat;

/**
 * Defines the set of possible audio input and output devices.
 */
public enum AudioDevice {
  /**
   * Chosen through CallSession.setAudioDevice, which passes the value to CallManager.
   */
  SPEAKERPHONE, EARPIECE, BLUETOOTH_HEADSET, WIRED_HEADSET;
}
