package com.google.android.apps.babel.hangout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.videochat.ExitHistory;
import com.google.android.videochat.VideoChatConstants;

/**
 * Per-account hangout helpers and the receivers of the ongoing-call notification and of native
 * crash reports.
 */
public final class HangoutUtils
{
  /**
   * Prefix for log lines of the account, e.g. "[0] ".
   */
  static String getAccountLogTag(BabelAccount paramBabelAccount)
  {
    return "[" + paramBabelAccount.getIndex() + "] ";
  }

  /**
   * The ringtone chosen for incoming hangouts of the account, else the system ringtone. An empty
   * string means silent.
   */
  public static String getHangoutRingtoneUri(BabelAccount paramBabelAccount)
  {
    Context localContext = EsApplication.getContext();
    return AccountsUtil.getAccountPreferences(paramBabelAccount.getName()).getString(localContext.getString(R.string.pref_secondary_sound_key), DefaultRingtone.getDefaultRingtoneUri(RingtoneManager.TYPE_RINGTONE));
  }

  /**
   * Actions of the ongoing-call notification: "joined" returns to the hangout, "exit" leaves it.
   * Both carry the session id and are ignored when it is not the current session's.
   */
  public static class JoinedHangoutReceiver extends BroadcastReceiver
  {
    @Override
    public void onReceive(Context paramContext, Intent paramIntent)
    {
      HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
      if ((localHangoutSession == null) || (!TextUtils.equals(localHangoutSession.getSessionId(), paramIntent.getStringExtra("session"))))
        return;
      if ("com.google.android.apps.babel.hangout.exit".equals(paramIntent.getAction()))
      {
        localHangoutSession.exit(VideoChatConstants.CALL_END_LOCAL_USER_ENDED);
        return;
      }
      Intent localIntent = Intents.createHangoutIntent(localHangoutSession.getHangoutRequest(), null, localHangoutSession.isVideoEnabled(), false, 0);
      localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      paramContext.startActivity(localIntent);
    }
  }

  /**
   * Records that the video engine crashed, so the next report can tell why the call ended.
   */
  public static class NativeCrashReceiver extends BroadcastReceiver
  {
    @Override
    public void onReceive(Context paramContext, Intent paramIntent)
    {
      if (!VideoChatConstants.IntentParams.ACTION_NATIVE_CRASH.equals(paramIntent.getAction()))
        return;
      HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
      ExitHistory.recordExit(paramContext, localHangoutSession == null ? null : localHangoutSession.getHangoutRequest(), VideoChatConstants.CALL_END_UNKNOWN, true);
    }
  }
}
