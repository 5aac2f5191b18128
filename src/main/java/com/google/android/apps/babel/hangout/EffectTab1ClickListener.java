package com.google.android.apps.babel.hangout;

import android.view.View;

/**
 * An effect tab (or the effects button) of the effects bar: shows that tab's effects through the
 * owner's panel listener, which tells the tabs apart by the view's id.
 */
final class EffectTab1ClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;

  EffectTab1ClickListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onClick(View paramView)
  {
    this.owner.controls.onViewShown(paramView);
  }
}
