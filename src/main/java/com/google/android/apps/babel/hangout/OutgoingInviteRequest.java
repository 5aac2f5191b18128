package com.google.android.apps.babel.hangout;

import android.media.AudioManager;
import android.net.Uri;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.SoundHolder;

/**
 * The ring-back heard while an outgoing invite rings the invitees; it stops when the invite is
 * cleared.
 */
final class OutgoingInviteRequest
{
  private final SoundHolder player = new SoundHolder("Babel");

  final void send()
  {
    Uri localUri = Uri.parse("android.resource://" + EsApplication.getContext().getPackageName() + "/raw/babel_ringtone_default");
    this.player.play(localUri, true, AudioManager.STREAM_VOICE_CALL, 0.5F);
  }

  final void cancel()
  {
    this.player.stop();
  }
}
