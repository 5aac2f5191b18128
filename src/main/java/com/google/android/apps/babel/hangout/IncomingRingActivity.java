package com.google.android.apps.babel.hangout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.videochat.HangoutRequest;

import java.util.ArrayList;

/**
 * Full-screen ring for an incoming hangout invite, over the lock screen: answer joins the hangout,
 * decline stops the ringing. It closes by itself when the invite ends elsewhere (time-out, phone
 * call, answered from another screen).
 */
public class IncomingRingActivity extends Activity
{
  Handler mHandler;
  RingPinger pinger;
  private IncomingInviteSession session;
  private final Runnable pingRunnable = new PingRunnable(this);
  private final StopListener stopListener = new StopListener()
  {
    public final void onStop()
    {
      if (!isFinishing())
        finish();
    }
  };

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.session = IncomingInviteSession.getInstance();
    if (this.session == null)
    {
      finish();
      return;
    }
    // Keep the screen on and show the ring over the lock screen.
    getWindow().addFlags(6848640);
    setContentView(R.layout.incoming_ring_activity);
    ((TextView)findViewById(R.id.inviter_name)).setText(this.session.getInviterName(getResources()));
    findViewById(R.id.answer).setOnClickListener(new IncomingRingAnswerListener(this));
    findViewById(R.id.decline).setOnClickListener(new IncomingRingDeclineListener(this));
    this.session.addListener(this.stopListener);
    this.pinger = new RingPinger();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    this.mHandler = new Handler();
    this.mHandler.post(this.pingRunnable);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    if (this.mHandler != null)
    {
      this.mHandler.removeCallbacks(this.pingRunnable);
      this.mHandler = null;
    }
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (this.session != null)
      this.session.removeListener(this.stopListener);
  }

  /**
   * Stops the ringing and enters the hangout the invite was for, with video on.
   */
  final void answerCall()
  {
    HangoutRequest localHangoutRequest = this.session.getHangoutRequest();
    this.session.stop();
    // The inviter goes with the call, so the answered call can end when the inviter has left.
    ArrayList<ParticipantEntity> inviter = new ArrayList<ParticipantEntity>();
    inviter.add(ParticipantEntity.fromPersonData(ParticipantId.fromGaiaId(this.session.getGaiaId()), this.session.getInviterName(getResources()), null, null, null, null));
    startActivity(Intents.createHangoutIntent(localHangoutRequest, inviter, true, true, 0));
    finish();
  }

  final void declineCall()
  {
    this.session.stop();
    finish();
  }

  /**
   * Checked every two seconds while shown: once the invite is no longer the ringing one, the
   * screen closes.
   */
  final class RingPinger
  {
    final void ping()
    {
      if ((IncomingInviteSession.getInstance() != IncomingRingActivity.this.session) && (!isFinishing()))
        finish();
    }
  }
}
