/*
 * Phone-state listener that reacts when the device call state becomes 2
 * (TelephonyManager.CALL_STATE_OFFHOOK). It ends the current hangout session with exit code 26 and
 * stops any pending incoming invite.
 */
package com.google.android.apps.babel.hangout;

import android.telephony.PhoneStateListener;

final class CallStateListener3 extends PhoneStateListener
{
  private HangoutManager callManager;

  CallStateListener3(HangoutManager paramHangoutManager)
  {
    this.callManager = paramHangoutManager;
  }

  @Override
  public final void onCallStateChanged(int paramInt, String paramString)
  {
    if (paramInt == 2)
    {
      // Each cleanup is checked on its own, so either one can run without the other.
      if (this.callManager.currentSession != null)
        this.callManager.currentSession.exit(26);
      IncomingInviteSession localIncomingInviteSession = IncomingInviteSession.getInstance();
      if (localIncomingInviteSession != null)
        localIncomingInviteSession.stop();
    }
  }
}
