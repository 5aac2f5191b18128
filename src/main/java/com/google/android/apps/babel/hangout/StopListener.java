/*
 * Callback that IncomingInviteSession.stop() invokes once on each registered listener.
 */
package com.google.android.apps.babel.hangout;

abstract interface StopListener
{
  public abstract void onStop();
}
