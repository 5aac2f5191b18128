/*
 * Represents one ringing incoming hangout invite. The constructor starts vibration and a looping
 * ringtone according to account preferences and the ringer mode, and schedules a timeout 30000 ms
 * later. stop() tears everything down: it cancels the notification and the timeout, silences
 * ringing and vibration, notifies StopListeners, clears the static instance and tells the service
 * the session ended. CallStateListener3 looks up the static instance to stop a pending invite when
 * a phone call goes off-hook.
 */
package com.google.android.apps.babel.hangout;

import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.SoundHolder;
import com.google.android.videochat.HangoutRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class IncomingInviteSession extends BaseCallSession
{
  /**
   * The current invite, or null. It is assigned only through setInstance, which also starts
   * RealTimeChatService.
   */
  private static IncomingInviteSession instance;
  private final ArrayList<StopListener> mListeners = new ArrayList<StopListener>();
  private final Handler mHandler = new Handler();
  private final SoundHolder logger;
  private final VibrationThread vibrateTask;
  private final Runnable timeoutRunnable;

  IncomingInviteSession(IncomingInviteService paramIncomingInviteService, HangoutRequest paramHangoutRequest, String paramString1, String paramString2, String paramString3)
  {
    super(paramIncomingInviteService, paramHangoutRequest, paramString1, paramString2, paramString3);
    this.logger = new SoundHolder("Babel");
    this.timeoutRunnable = new TimeoutRunnable(this);
    // The service is started before its resources and system services are read below.
    paramIncomingInviteService.ensureStarted();
    SoundHolder localSoundHolder = this.logger;
    BabelAccount localBabelAccount = getAccount();
    String str1 = HangoutUtils.getAccountLogTag(localBabelAccount);
    localSoundHolder.setPrefix(str1);
    Resources localResources = paramIncomingInviteService.getResources();
    // The vibrate preference is read per account, falling back to the boolean resource default
    // when unset.
    boolean bool1 = AccountsUtil.getAccountPreferences(getAccount().getName()).getBoolean(localResources.getString(R.string.hangout_vibrate_key), localResources.getBoolean(R.bool.hangout_vibrate_default_value));
    boolean bool2;
    // Ringer mode 0 is AudioManager.RINGER_MODE_SILENT. In that mode vibration is skipped whatever
    // the preference says.
    if (((AudioManager)paramIncomingInviteService.getSystemService("audio")).getRingerMode() == 0)
      bool2 = true;
    else
      bool2 = false;
    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
      BabelLog.verbose("Babel", "shouldVibrate=" + bool1 + " silent=" + bool2);
    if ((bool1) && (!bool2))
    {
      // vibrateTask is final, so it is null when vibration was not started; stopVibration checks
      // for that.
      this.vibrateTask = new VibrationThread();
      this.vibrateTask.start();
    }
    else
    {
      this.vibrateTask = null;
    }
    // Rings with the account's hangout ringtone unless the ringer is silent; an empty choice is
    // silent. stopVibration stops it.
    String str2 = HangoutUtils.getHangoutRingtoneUri(localBabelAccount);
    if ((!bool2) && (!TextUtils.isEmpty(str2)))
      this.logger.play(Uri.parse(str2), true, AudioManager.STREAM_RING, 1.0F);
    // timeoutRunnable fires after 30000 ms unless stop removes it first.
    this.mHandler.postDelayed(this.timeoutRunnable, 30000L);
  }

  final void addListener(StopListener paramStopListener)
  {
    this.mListeners.add(paramStopListener);
  }

  final void removeListener(StopListener paramStopListener)
  {
    this.mListeners.remove(paramStopListener);
  }

  final void declineInvite()
  {
    getService().launchIntent(Intents.createIncomingRingIntent(true));
  }

  final void cancelNotification()
  {
    // Cancels the notification with this session's tag and id 3.
    this.notificationManager.cancel(getNotificationTag(), 3);
  }

  final void stopVibration()
  {
    this.logger.stop();
    // Stops the vibration thread too, when one was started.
    if (this.vibrateTask != null)
      VibrationThread.stopVibrating(this.vibrateTask);
  }

  final void stop()
  {
    cancelNotification();
    // The timeout is removed first so it cannot fire after teardown.
    this.mHandler.removeCallbacks(this.timeoutRunnable);
    stopVibration();
    // Listeners run before the instance is cleared, so getInstance still returns this session
    // during onStop. They must not add or remove listeners there, because the ArrayList iterator
    // would throw.
    Iterator<StopListener> localIterator = this.mListeners.iterator();
    while (localIterator.hasNext())
      localIterator.next().onStop();
    setInstance(getAccount(), null);
    getService().onSessionStopped();
  }

  static void setInstance(BabelAccount paramBabelAccount, IncomingInviteSession paramIncomingInviteSession)
  {
    instance = paramIncomingInviteSession;
    RealTimeChatService.start(paramBabelAccount, 0L, 2, false);
  }

  public static IncomingInviteSession getInstance()
  {
    return instance;
  }
}
