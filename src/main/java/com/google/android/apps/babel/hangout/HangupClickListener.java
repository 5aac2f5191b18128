/*
 * Click handler that calls hangup on the owning HangoutControls' controls object, ignoring which
 * view was clicked.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class HangupClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;

  HangupClickListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onClick(View paramView)
  {
    this.owner.controls.hangup();
  }
}
