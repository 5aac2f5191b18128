/*
 * Toggles the pin on the captured participant, then sets the owner's muteButton image to one of
 * two drawables depending on whether that participant is now pinned, and restarts the auto-hide
 * timer.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class PinClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;
  private String participantId;

  PinClickListener(HangoutControls paramHangoutControls, String paramString)
  {
    this.owner = paramHangoutControls;
    this.participantId = paramString;
  }

  public final void onClick(View paramView)
  {
    this.owner.viewHelper.togglePin(this.participantId);
    this.owner.muteButton.setImageResource(this.owner.viewHelper.isPinned(this.participantId) ? 2130838836 : 2130838870);
    this.owner.restartAutoHideTimer();
  }
}
