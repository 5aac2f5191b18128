package com.google.android.apps.babel.hangout;

import android.view.View;

/**
 * The invite button of a group hangout: opens the audience editor for the hangout's
 * conversation.
 */
final class InviteButtonClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;

  InviteButtonClickListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onClick(View paramView)
  {
    this.owner.hideModeB();
  }
}
