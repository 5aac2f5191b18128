package com.google.android.apps.babel.hangout;

import android.app.ActionBar;

/**
 * Keeps the controls up while an action bar menu is open.
 */
final class ActionBarVisibilityListener
  implements ActionBar.OnMenuVisibilityListener
{
  private HangoutControls owner;

  ActionBarVisibilityListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onMenuVisibilityChanged(boolean paramBoolean)
  {
    HangoutControls.setAutoHidePaused(this.owner, paramBoolean);
  }
}
