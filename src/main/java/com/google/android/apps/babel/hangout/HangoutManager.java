/*
 * Keeps the single current HangoutSession and the listeners told about it. init creates the one
 * instance and registers a relay with VideoChat, and startSession creates and starts a session
 * only when none exists. Once media connects, the manager listens for phone call-state changes.
 * onCallEnded and endCurrentSession stop that listening, tell listeners onSessionEnded and clear
 * the session. Listeners are always called on a copy of the list.
 */
package com.google.android.apps.babel.hangout;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.RevivalAudioHelper;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.videochat.CallState;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class HangoutManager
{
  /**
   * Set once by init; getInstance fails its precondition before then.
   */
  private static HangoutManager instance;
  /**
   * Null between sessions; onCallEnded and endCurrentSession reset it.
   */
  HangoutSession currentSession;

  /**
   * Listeners are notified in the order they were registered.
   */
  final LinkedList<HangoutCallListener> mListeners = new LinkedList();
  /**
   * Registered for call-state events with flag 32 (LISTEN_CALL_STATE) once media connects, and
   * unregistered with 0 when the session ends.
   */
  final PhoneStateListener phoneStateListener = new CallStateListener3(this);
  final EventLogger eventLogger = EventLogger.create();

  /**
   * Clears the current session and always returns null.
   */
  static HangoutSession clearSession(HangoutManager paramHangoutManager)
  {
    paramHangoutManager.currentSession = null;
    return null;
  }

  static void listenForCallStateChanges(HangoutManager paramHangoutManager)
  {
    ((TelephonyManager)EsApplication.getContext().getSystemService("phone")).listen(paramHangoutManager.phoneStateListener, 32);
  }

  // Invites the participants and circles the session was started with.
  static void inviteInitialParticipants(HangoutManager paramHangoutManager)
  {
    // Valid only while the primary batch exists with start time 0. A conversation key invites that
    // conversation's participants; any other key invites the primary batch's gaia ids and circles.
    // The primary batch is then started.
    Preconditions.checkState(paramHangoutManager.currentSession.isSoloCall());
    if (paramHangoutManager.currentSession.getHangoutRequest().getExternalKeyType() == "conversation")
      VideoChat.getInstance().inviteConversationParticipants(1, true);
    else
      inviteParticipants(paramHangoutManager.currentSession.getParticipants(), paramHangoutManager.currentSession.getCircles());
    paramHangoutManager.currentSession.startPrimarySession();
  }

  /**
   * Registers a HangoutCallStateRelay for this manager with VideoChat.
   */
  private HangoutManager()
  {
    VideoChat.getInstance().addListener(new HangoutCallStateRelay(this));
  }

  /**
   * Must run exactly once; a second call fails the null check.
   */
  static void init()
  {
    Preconditions.checkNull(instance);
    instance = new HangoutManager();
  }

  public static HangoutManager getInstance()
  {
    Preconditions.checkNotNull(instance);
    return instance;
  }

  public final void addListener(HangoutCallListener paramHangoutCallListener)
  {
    this.mListeners.add(paramHangoutCallListener);
  }

  /**
   * Removing a listener that was never added fails the state check.
   */
  public final void removeListener(HangoutCallListener paramHangoutCallListener)
  {
    Preconditions.checkState(this.mListeners.remove(paramHangoutCallListener));
  }

  public final HangoutSession getSession()
  {
    return this.currentSession;
  }

  /**
   * Null without a session; otherwise the session's current call, which may itself be null.
   */
  public final CallState getCallState()
  {
    if (this.currentSession == null)
      return null;
    return this.currentSession.getCurrentCall();
  }

  /**
   * True only with a session whose getActiveEndpointCount is non-zero.
   */
  public final boolean isCallInProgress()
  {
    return (this.currentSession != null) && (this.currentSession.getActiveEndpointCount() != 0);
  }

  /**
   * Returns false before init or with no session; otherwise both the conversation id and the
   * account name must match.
   */
  public static boolean isCallForConversation(BabelAccount paramBabelAccount, String paramString)
  {
    if ((instance != null) && (instance.currentSession != null))
    {
      HangoutRequest localHangoutRequest = instance.currentSession.getHangoutRequest();
      if ((TextUtils.equals(localHangoutRequest.getConversationId(), paramString)) && (TextUtils.equals(localHangoutRequest.getAccountName(), paramBabelAccount.getName())))
        return true;
    }
    return false;
  }

  /**
   * Fails if a session is already current. The new session is stored before start because start
   * calls cancelNotifications, which reads currentSession.
   */
  public final void startSession(HangoutRequest paramHangoutRequest, boolean paramBoolean, List<ParticipantEntity> paramList1, List<Circle> paramList, List<ParticipantEntity> paramList2, int paramInt)
  {
    Preconditions.checkNull(this.currentSession);
    this.currentSession = new HangoutSession(paramHangoutRequest, paramBoolean, paramList1, paramList, paramList2, paramInt);
    this.currentSession.start();
  }

  /**
   * Participants without a gaia id are skipped, while every circle is passed by id. For example, 3
   * participants with one null gaia id and 1 circle give arrays of 2 and 1.
   */
  static void inviteParticipants(List<ParticipantEntity> paramList, List<Circle> paramList1)
  {
    ArrayList localArrayList = new ArrayList(paramList.size());
    for (int i = 0; i < paramList.size(); i++)
    {
      ParticipantEntity localParticipantEntity = (ParticipantEntity)paramList.get(i);
      if (localParticipantEntity.participantId.gaiaId != null)
        localArrayList.add(localParticipantEntity.participantId.gaiaId);
    }
    String[] arrayOfString1 = new String[localArrayList.size()];
    localArrayList.toArray(arrayOfString1);
    String[] arrayOfString2 = new String[paramList1.size()];
    for (int k = 0; k < paramList1.size(); k++)
      arrayOfString2[k] = ((Circle)paramList1.get(k)).getId();
    VideoChat.getInstance().inviteUsers(arrayOfString1, arrayOfString2, 1, true, false, null);
  }

  /**
   * Ignored without a session or when canInvite is false. Otherwise the batch is invited and added
   * as a non-primary session that starts at once.
   */
  public final void updateInvites(List<ParticipantEntity> paramList, List<Circle> paramList1)
  {
    if ((this.currentSession == null) || (!this.currentSession.canInvite()))
      return;
    inviteParticipants(paramList, paramList1);
    this.currentSession.addSession(paramList, paramList1);
  }

  /**
   * Invites the session's primary batch; see inviteInitialParticipants.
   */
  final void sendInvites()
  {
    inviteInitialParticipants(this);
  }

  /**
   * Starts listening for phone call-state changes before telling listeners that media is
   * connected.
   */
  final void onMediaConnected()
  {
    listenForCallStateChanges(this);
    for (HangoutCallListener localHangoutCallListener : getClonedListeners())
      localHangoutCallListener.onMediaConnected();
  }

  /**
   * Ends the session without a call end from the video chat service, e.g. when the account needs
   * the user's action before a call can be placed.
   */
  final void endCurrentSession()
  {
    if (this.currentSession == null)
      return;
    ((TelephonyManager)EsApplication.getContext().getSystemService("phone")).listen(this.phoneStateListener, 0);
    for (HangoutCallListener localHangoutCallListener : getClonedListeners())
      localHangoutCallListener.onSessionEnded(this.currentSession);
    clearSession(this);
  }

  /**
   * A shallow copy, so a listener can add or remove listeners during dispatch without disturbing
   * the loop.
   */
  final List<HangoutCallListener> getClonedListeners()
  {
    return (LinkedList)this.mListeners.clone();
  }

  /**
   * Requires a current session. Notifications are cleared first, while currentSession is still
   * set. The session records the end state before listeners get onSessionEnded. The complete
   * intent, the sound resource and the music stop follow, and only then is the session cleared.
   */
  final void onCallEnded(CallState paramCallState)
  {
    cancelNotifications();
    this.eventLogger.flush();
    this.currentSession.onCallStateChanged(paramCallState);
    ((TelephonyManager)EsApplication.getContext().getSystemService("phone")).listen(this.phoneStateListener, 0);
    for (HangoutCallListener localHangoutCallListener : getClonedListeners())
      localHangoutCallListener.onSessionEnded(this.currentSession);
    this.currentSession.getHangoutRequest().sendCallCompleteIntent();
    DefaultRingtone.playSound(2131230722);
    RevivalAudioHelper.stopCallMusic();
    this.currentSession = null;
  }

  /**
   * Requires a current session; clears notifications for the account named in its request.
   */
  final void cancelNotifications()
  {
    BabelAccount localBabelAccount = AccountManager2.getAccountByName(this.currentSession.getHangoutRequest().getAccountName());
    ContentHelper.clearNotifications(localBabelAccount);
  }
}
