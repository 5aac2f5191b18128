/*
 * Click handler that passes the clicked view to toggleMute on the owning HangoutControls' controls
 * object.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class MuteClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;

  MuteClickListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onClick(View paramView)
  {
    this.owner.controls.toggleMute(paramView);
  }
}
