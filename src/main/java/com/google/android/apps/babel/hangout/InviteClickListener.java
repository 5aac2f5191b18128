/*
 * Invites the captured participant id through the owner's view helper, then restarts the owner's
 * auto-hide timer so its countdown begins again from the tap.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class InviteClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;
  private String participantId;

  InviteClickListener(HangoutControls paramHangoutControls, String paramString)
  {
    this.owner = paramHangoutControls;
    this.participantId = paramString;
  }

  public final void onClick(View paramView)
  {
    this.owner.viewHelper.inviteParticipant(this.participantId);
    this.owner.restartAutoHideTimer();
  }
}
