/*
 * Base class for hangout call observers. Every callback has an empty body, so subclasses override
 * only the events they need. HangoutManager holds these in its listener list and calls them on
 * copies of it, such as onMediaConnected and onSessionEnded, and HangoutSession.exit calls
 * onCallTerminated.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.CallStateListener;

import java.util.List;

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

  /**
   * Receives the ending session while it is still the manager's current session; the manager
   * clears it only after every listener returns.
   */
  public void onSessionEnded(HangoutSession paramHangoutSession)
  {
  }

  public void onVideoStateChanged(boolean paramBoolean)
  {
  }

  public void onFirstRemoteEntered()
  {
  }

  public void onAllRemotesExited()
  {
  }

  public void onParticipantsLoaded(List<ParticipantEntity> paramList)
  {
  }

  public void onParticipantsUpdated(List<ParticipantEntity> paramList)
  {
  }

  public void onPlaceSelfFrame()
  {
  }

  public void onPlaceSelfVanity()
  {
  }

  public void onRefreshRequested()
  {
  }

  public void onIncomingInvite(List<ParticipantEntity> paramList)
  {
  }

  public void onInviteFinished(boolean paramBoolean)
  {
  }

  public void onInviteRequestCleared()
  {
  }
}
