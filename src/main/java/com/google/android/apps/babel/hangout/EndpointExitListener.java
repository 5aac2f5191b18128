/*
 * Call listener that dismisses an IgnoreDialogFragment when an ExitEvent arrives for the endpoint
 * whose MUC JID equals the dialog's mEndpointMucJid. Other events and other endpoints are ignored.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.ExitEvent;

final class EndpointExitListener extends HangoutCallListener
{
  private IgnoreDialogFragment ignoreDialog;

  EndpointExitListener(IgnoreDialogFragment paramIgnoreDialogFragment)
  {
    this.ignoreDialog = paramIgnoreDialogFragment;
  }

  @Override
  public final void onEndpointEvent(Endpoint paramEndpoint, EndpointEvent paramEndpointEvent)
  {
    if ((paramEndpointEvent instanceof ExitEvent))
      if (this.ignoreDialog.mEndpointMucJid.equals(paramEndpoint.getEndpointMucJid()))
        this.ignoreDialog.dismiss();
  }
}
