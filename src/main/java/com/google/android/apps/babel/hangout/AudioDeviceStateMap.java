/*
 * Gives each listed AudioDeviceState a fixed case number from 1 to 6, indexed by the constant's
 * ordinal, so a switch over these numbers does not depend on the enum's declaration order.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.AudioDeviceState;

final class AudioDeviceStateMap
{
  // Maps AudioDeviceState ordinals to switch case indices.
  static final int[] $SwitchMap$com$google$android$videochat$AudioDeviceState = new int[AudioDeviceState.values().length];

  static
  {
    // Each entry has its own try block. A constant missing from the loaded enum throws
    // NoSuchFieldError, which is caught, so only that entry stays unset and class initialization
    // still succeeds.
    try
    {
      $SwitchMap$com$google$android$videochat$AudioDeviceState[AudioDeviceState.BLUETOOTH_ON.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1)
    {
    }
    try
    {
      $SwitchMap$com$google$android$videochat$AudioDeviceState[AudioDeviceState.BLUETOOTH_TURNING_ON.ordinal()] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2)
    {
    }
    try
    {
      $SwitchMap$com$google$android$videochat$AudioDeviceState[AudioDeviceState.BLUETOOTH_TURNING_OFF.ordinal()] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3)
    {
    }
    try
    {
      $SwitchMap$com$google$android$videochat$AudioDeviceState[AudioDeviceState.SPEAKERPHONE_ON.ordinal()] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4)
    {
    }
    try
    {
      $SwitchMap$com$google$android$videochat$AudioDeviceState[AudioDeviceState.EARPIECE_ON.ordinal()] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5)
    {
    }
    try
    {
      $SwitchMap$com$google$android$videochat$AudioDeviceState[AudioDeviceState.WIRED_HEADSET_ON.ordinal()] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError6)
    {
    }
  }
}
