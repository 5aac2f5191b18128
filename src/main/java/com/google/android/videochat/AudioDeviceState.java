package com.google.android.videochat;

/**
 * Defines the audio device state.
 */
public enum AudioDeviceState {
  /**
   * Only Bluetooth has transitional TURNING_ON and TURNING_OFF states.
   */
  SPEAKERPHONE_ON, EARPIECE_ON, WIRED_HEADSET_ON, BLUETOOTH_ON, BLUETOOTH_TURNING_ON,
  BLUETOOTH_TURNING_OFF;
}
