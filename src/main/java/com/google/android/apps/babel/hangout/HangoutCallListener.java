package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.CallStateListener;

import java.util.List;

/**
 * Every callback is an empty default, so subclasses override only the events they need.
 */
public abstract class HangoutCallListener extends CallStateListener.AbstractCallStateListener
{
  public void onCallStarted()
  {
  }

  public void onCallTerminated()
  {
  }

  public void onMediaConnected()
  {
  }

  public void onMediaDisconnected()
  {
  }

  public void onParticipantsInvited(List<ParticipantEntity> paramList)
  {
  }

  public void onSessionEnded(HangoutSession paramHangoutSession)
  {
  }

  public void onVideoStateChanged(boolean paramBoolean)
  {
  }
}
