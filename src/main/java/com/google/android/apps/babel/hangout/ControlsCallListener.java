package com.google.android.apps.babel.hangout;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;

/**
 * Call events for the controls: a ringing participant shows the ringing bar, and once the call is
 * under way the controls start hiding by themselves.
 */
final class ControlsCallListener extends HangoutCallListener
{
  private HangoutControls owner;

  ControlsCallListener(HangoutControls paramHangoutControls)
  {
    this.owner = paramHangoutControls;
  }

  @Override
  public final void onEndpointEvent(Endpoint paramEndpoint, EndpointEvent paramEndpointEvent)
  {
    if (((paramEndpointEvent instanceof EnterEvent)) && (paramEndpoint.isRinging()))
      this.owner.onEndpointEntered(paramEndpoint);
  }

  @Override
  public final void onMediaConnected()
  {
    this.owner.restartAutoHideTimer();
  }

  @Override
  public final void onFirstRemoteEntered()
  {
    this.owner.restartAutoHideTimer();
  }
}
