package com.google.android.apps.babel.hangout;

/**
 * Stops an incoming invite nobody answered within the ring time.
 */
final class TimeoutRunnable implements Runnable
{
  private IncomingInviteSession session;

  TimeoutRunnable(IncomingInviteSession paramIncomingInviteSession)
  {
    this.session = paramIncomingInviteSession;
  }

  @Override
  public final void run()
  {
    this.session.stop();
  }
}
