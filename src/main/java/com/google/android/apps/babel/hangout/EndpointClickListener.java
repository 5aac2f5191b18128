/*
 * On click, calls showModeB on the owning HangoutControls, then opens the ignore dialog for the
 * endpoint captured at construction.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

import com.google.android.videochat.endpoint.Endpoint;

final class EndpointClickListener
  implements View.OnClickListener
{
  private HangoutControls owner;
  private Endpoint endpoint;

  EndpointClickListener(HangoutControls paramHangoutControls, Endpoint paramEndpoint)
  {
    this.owner = paramHangoutControls;
    this.endpoint = paramEndpoint;
  }

  public final void onClick(View paramView)
  {
    this.owner.showModeB();
    this.owner.showIgnoreDialog(this.endpoint);
  }
}
