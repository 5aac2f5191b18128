package com.google.android.apps.babel.hangout;

/**
 * Hides the controls once the auto-hide time has passed without a touch.
 */
final class AutoHideRunnable
  implements Runnable
{
  private HangoutControls owner;

  AutoHideRunnable(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void run()
  {
    this.owner.showModeB();
  }
}
