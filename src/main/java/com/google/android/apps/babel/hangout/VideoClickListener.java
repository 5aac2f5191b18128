/*
 * Click handler that passes the clicked view to toggleVideo on the owning HangoutControls'
 * controls object.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class VideoClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;

  VideoClickListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  public final void onClick(View paramView)
  {
    this.owner.controls.toggleVideo(paramView);
  }
}
