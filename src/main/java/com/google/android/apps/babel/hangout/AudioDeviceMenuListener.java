package com.google.android.apps.babel.hangout;

/**
 * Keeps the controls up while the audio device menu is open.
 */
final class AudioDeviceMenuListener
  implements MenuVisibilityListener
{
  private HangoutControls owner;

  AudioDeviceMenuListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onMenuVisibilityChanged(boolean paramBoolean)
  {
    HangoutControls.setAutoHidePaused(this.owner, paramBoolean);
  }
}
