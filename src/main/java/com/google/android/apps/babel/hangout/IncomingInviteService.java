package com.google.android.apps.babel.hangout;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.HangoutRequest;

/**
 * Rings for a hangout invite: started with the invite's request ("hangout_room_info"), the
 * inviter's gaia id ("inviter_id"), the conversation ("conversation_id") and the invite's extra
 * data ("invite_extra"). It keeps the IncomingInviteSession (notification, vibration, time-out)
 * and shows IncomingRingActivity; it stops itself when the session stops.
 */
public class IncomingInviteService extends Service
{
  private boolean started;

  @Override
  public IBinder onBind(Intent paramIntent)
  {
    return null;
  }

  @Override
  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2)
  {
    this.started = true;
    HangoutRequest localHangoutRequest = paramIntent == null ? null : (HangoutRequest)paramIntent.getParcelableExtra("hangout_room_info");
    if (localHangoutRequest == null)
      return START_NOT_STICKY;
    // A second invite while one rings is not rung.
    if (IncomingInviteSession.getInstance() != null)
    {
      BabelLog.info("Babel", "Busy: not ringing for " + localHangoutRequest);
      return START_NOT_STICKY;
    }
    IncomingInviteSession localIncomingInviteSession = new IncomingInviteSession(this, localHangoutRequest, paramIntent.getStringExtra("invite_extra"), paramIntent.getStringExtra("inviter_id"), paramIntent.getStringExtra("conversation_id"));
    IncomingInviteSession.setInstance(AccountManager2.getAccountByName(localHangoutRequest.getAccountName()), localIncomingInviteSession);
    localIncomingInviteSession.showNotification(Intents.createIncomingRingIntent(true));
    launchIntent(Intents.createIncomingRingIntent(false));
    return START_NOT_STICKY;
  }

  /**
   * Keeps the service running while an invite rings, also when the session was made without a
   * start command.
   */
  final void ensureStarted()
  {
    if (this.started)
      return;
    this.started = true;
    startService(new Intent(this, IncomingInviteService.class));
  }

  final void launchIntent(Intent paramIntent)
  {
    paramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(paramIntent);
  }

  final void onSessionStopped()
  {
    this.started = false;
    stopSelf();
  }
}
