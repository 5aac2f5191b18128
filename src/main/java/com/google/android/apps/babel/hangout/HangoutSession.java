/*
 * Tracks one hangout from its request through the video call to its end, as HangoutManager's
 * current session. start arms a master timeout and either starts the call at once or, while the
 * conversation id is still pending, listens to RealTimeChatService until a lookup or onNameChanged
 * supplies the real id, then restartWithExternalKey starts the call. Endpoint and media events
 * update the endpoint count, the video SSRC list, the primary and secondary endpoints, and each
 * BigPictureCallback in sessions. The end cause comes from whichever of exit or onCallStateChanged
 * runs first. Mute and video choices made before the call exists are stored and applied in
 * stopMediaSetup.
 */
package com.google.android.apps.babel.hangout;

import android.os.Bundle;
import android.os.Handler;

import android.util.Log;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.AppRatingTracker;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.RevivalAudioHelper;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.videochat.CallState;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.MediaSourceEvent;
import com.google.android.videochat.util.IdGenerator;
import com.google.android.videochat.util.JidUtils;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class HangoutSession extends RealtimeChatCallbacks
{
  /**
   * Defaults in milliseconds. refreshGservices replaces all three, and a new value affects only
   * timeouts posted after it.
   */
  private static long masterTimeoutMs = 30000L;
  private static long stepTimeoutMs = 7000L;
  private static long outgoingInviteMaxDurationMs = 30000L;
  private boolean sessionStarted;
  /**
   * Counts non-self endpoints that were added while not ringing and have not yet been removed;
   * getActiveEndpointCount returns it.
   */
  private int ringingEndpointCount;
  /**
   * Set when any endpoint is added; onCallStateChanged records the rating event only if it is
   * true.
   */
  private boolean mediaStarted;
  private Endpoint primaryEndpoint;
  private Endpoint secondaryEndpoint;
  private Endpoint loudestSpeaker;
  private boolean realHangout;
  /**
   * Mute choice made before the call has a self participant; stopMediaSetup applies it.
   */
  private boolean pendingAudioMute;
  private boolean exiting;
  /**
   * Set together with mEndCause by setEndCauseIfUnset; getErrorMessage allows reading it only once
   * an end cause exists.
   */
  private String mErrorMessage;
  /**
   * Null until startVideoCall; exit treats null as a call that never started.
   */
  private String mSessionId;
  private final HangoutManager manager;
  private final Handler mHandler;
  /**
   * The first entry is the primary batch only when the constructor built it as outgoing; later
   * entries come from addSession.
   */
  private final ArrayList<BigPictureCallback> sessions;
  /**
   * SSRCs of remote video sources in arrival order. Duplicates are kept, and each removal drops
   * one occurrence.
   */
  private final LinkedList<Integer> videoSsrcs;
  private boolean videoEnabled;
  private int mEndCause;
  private final Runnable masterTimeoutRunnable;
  private final Runnable stepTimeoutRunnable;
  /**
   * The original stays fixed for matchesRequest with true, while mHangoutRequest is replaced as
   * ids and keys are resolved.
   */
  private final HangoutRequest mOriginalHangoutRequest;
  private HangoutRequest mHangoutRequest;
  private final int callIndex;
  private final boolean outgoing;
  private final List<ParticipantEntity> initialParticipants;

  /**
   * Only builds the session; start must follow. new Handler() ties it to the calling thread's
   * Looper. When participants or circles are given, the initial participant list must be null and
   * at least one participant or circle must exist. For example, 2 participants with null circles
   * give 0 + 2 = 2 and pass, while two empty lists give 0 and fail. That batch becomes the
   * outgoing primary BigPictureCallback.
   */
  HangoutSession(HangoutRequest paramHangoutRequest, boolean paramBoolean, List<ParticipantEntity> paramList1, List<Circle> paramList, List<ParticipantEntity> paramList2, int paramInt)
  {
    this.manager = HangoutManager.getInstance();
    this.mHandler = new Handler();
    this.sessions = new ArrayList();
    this.videoSsrcs = new LinkedList();
    this.videoEnabled = true;
    this.mEndCause = 0;
    this.masterTimeoutRunnable = new InitiateTimeoutTask(this);
    this.stepTimeoutRunnable = new ConversationTimeoutTask(this);
    this.mOriginalHangoutRequest = paramHangoutRequest;
    this.mHangoutRequest = paramHangoutRequest;
    this.callIndex = paramInt;
    this.outgoing = paramBoolean;
    this.initialParticipants = paramList2;
    if ((paramList1 != null) || (paramList != null))
    {
      Preconditions.checkNull(paramList2);
      int i = paramList1 == null ? 0 : paramList1.size();
      Preconditions.checkState((paramList == null ? 0 : paramList.size()) + i != 0);
      this.sessions.add(new BigPictureCallback(this, true, paramList1, paramList));
    }
  }

  /**
   * Posts the master timeout first; stopMediaSetup, onCallStateChanged and exit remove it. A
   * pending conversation key is looked up: a known id restarts at once, otherwise the step timeout
   * waits for onNameChanged. Other keys start the call directly, syncing the conversation first
   * when the key type is conversation. Notifications are cleared on both paths.
   */
  final void start()
  {
    this.mHandler.postDelayed(this.masterTimeoutRunnable, masterTimeoutMs);
    String str = this.mHangoutRequest.getExternalKey();
    if ((this.mHangoutRequest.getExternalKeyType() == "conversation") && (ConversationStore.isPendingConversationId(str)))
    {
      RealTimeChatService.registerCallback(this);
      String localObject = RealTimeChatService.lookupConversationId(this.mHangoutRequest.getExternalKey());
      if (localObject != null)
        restartWithExternalKey(localObject);
      else
        this.mHandler.postDelayed(this.stepTimeoutRunnable, stepTimeoutMs);
    }
    else
    {
      if (this.mHangoutRequest.getExternalKeyType() == "conversation")
        RealTimeChatService.syncConversation(getAccount(), str);
      startVideoCall();
    }
    this.manager.cancelNotifications();
  }

  public final HangoutRequest getHangoutRequest()
  {
    return this.mHangoutRequest;
  }

  final int getCallIndex()
  {
    return this.callIndex;
  }

  /**
   * With true, compares against the request as first given; with false, against the current one,
   * which updateHangoutId, updateConversationId and restartWithExternalKey may have replaced.
   */
  public final boolean matchesRequest(HangoutRequest paramHangoutRequest, boolean paramBoolean)
  {
    if (paramBoolean)
      return this.mOriginalHangoutRequest.equals(paramHangoutRequest);
    return this.mHangoutRequest.equals(paramHangoutRequest);
  }

  public final void updateHangoutId(String paramString1, String paramString2)
  {
    this.mHangoutRequest = this.mHangoutRequest.cloneWithHangoutId(paramString1, paramString2);
    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
      BabelLog.verboseForced("Babel", "Updated to " + this.mHangoutRequest);
  }

  public final void updateConversationId(String paramString)
  {
    this.mHangoutRequest = this.mHangoutRequest.cloneWithConversationId(paramString);
    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
      BabelLog.verboseForced("Babel", "Updated to " + this.mHangoutRequest);
  }

  public final void setSessionStarted(boolean paramBoolean)
  {
    this.sessionStarted = paramBoolean;
  }

  private BabelAccount getAccount()
  {
    return AccountManager2.getAccountByName(this.mHangoutRequest.getAccountName());
  }

  public final String getSessionId()
  {
    return this.mSessionId;
  }

  final List<HangoutCallListener> getClonedListeners()
  {
    return this.manager.getClonedListeners();
  }

  /**
   * A shallow copy used while notifying batches, so a callback that adds a session does not
   * disturb the loop.
   */
  private ArrayList<BigPictureCallback> copySessions()
  {
    return (ArrayList)this.sessions.clone();
  }

  /**
   * Returns VideoChat's current call or null; a non-null call must carry this session's id, or the
   * state check fails.
   */
  public final CallState getCurrentCall()
  {
    CallState localCallState = VideoChat.getInstance().getCurrentCall();
    Preconditions.checkState((localCallState == null) || (localCallState.getSessionId().equals(this.mSessionId)));
    return localCallState;
  }

  /**
   * Null when there are no batches, or when the first was not built as outgoing. That includes a
   * session with no initial participants or circles whose first entry came from addSession.
   */
  private BigPictureCallback getPrimarySession()
  {
    if ((this.sessions.size() == 0) || (!((BigPictureCallback)this.sessions.get(0)).isOutgoing()))
      return null;
    return (BigPictureCallback)this.sessions.get(0);
  }

  final List<BigPictureCallback> getSessions()
  {
    return this.sessions;
  }

  final List<ParticipantEntity> getParticipants()
  {
    BigPictureCallback localBigPictureCallback = getPrimarySession();
    if (localBigPictureCallback == null)
      return null;
    return localBigPictureCallback.getParticipants();
  }

  final List<Circle> getCircles()
  {
    BigPictureCallback localBigPictureCallback = getPrimarySession();
    if (localBigPictureCallback == null)
      return null;
    return localBigPictureCallback.getCircles();
  }

  /**
   * True only while the primary batch exists and its start time is still 0;
   * HangoutManager.inviteInitialParticipants requires this.
   */
  public final boolean isSoloCall()
  {
    BigPictureCallback localBigPictureCallback = getPrimarySession();
    return (localBigPictureCallback != null) && (localBigPictureCallback.getStartTime() == 0L);
  }

  final void onGaiaMucConnected(GaiaEndpoint paramGaiaEndpoint)
  {
    BabelLog.info("Babel", "muc connected:" + JidUtils.toDisplayJid(paramGaiaEndpoint.getEndpointMucJid()) + " session:" + this.mSessionId);
  }

  /**
   * Cancels the master timeout and applies choices made before the call existed: video off
   * publishes the video mute state, and a pending audio mute of true is sent, while false is left
   * alone.
   */
  final void stopMediaSetup()
  {
    this.mHandler.removeCallbacks(this.masterTimeoutRunnable);
    if (!this.videoEnabled)
      VideoChat.getInstance().publishVideoMuteState(true);
    if (this.pendingAudioMute)
      VideoChat.getInstance().setMute(this.pendingAudioMute);
  }

  /**
   * The step timeout is always cancelled. When not exiting and the key is still pending and equals
   * the old name, the call restarts under the new name. A key that is not pending fails the
   * precondition and cancels the master timeout.
   */
  @Override
  public final void onNameChanged(String paramString1, String paramString2)
  {
    this.mHandler.removeCallbacks(this.stepTimeoutRunnable);
    if (!this.exiting)
    {
      Preconditions.checkArgument(!this.exiting);
      String str = this.mHangoutRequest.getExternalKey();
      if ((this.mHangoutRequest.getExternalKeyType() == "conversation") && (ConversationStore.isPendingConversationId(str)))
      {
        if (str.equals(paramString1))
        {
          restartWithExternalKey(paramString2);
          this.manager.cancelNotifications();
        }
      }
      else
      {
        Preconditions.fail("We should not have registered the listener");
        this.mHandler.removeCallbacks(this.masterTimeoutRunnable);
      }
    }
  }

  /**
   * Stops listening for renames, then starts the call under the resolved key. A second run would
   * fail startVideoCall's null check on the session id.
   */
  private void restartWithExternalKey(String paramString)
  {
    RealTimeChatService.unregisterCallback(this);
    // A copy takes the new key, so the request as first given still matches.
    this.mHangoutRequest = this.mHangoutRequest.cloneWithHangoutId(this.mHangoutRequest.getHangoutId(), this.mHangoutRequest.getHangoutToken());
    this.mHangoutRequest.setExternalKey(paramString);
    startVideoCall();
  }

  /**
   * Makes a fresh session id before initiating the call, so getCurrentCall can match the call to
   * this session; the account's child flag and the outgoing flag go to VideoChat.
   */
  private void startVideoCall()
  {
    Preconditions.checkNull(this.mSessionId);
    this.mSessionId = new IdGenerator().nextIdString();
    VideoChat.getInstance().initiateMultiUserVideoCall(this.mSessionId, this.mHangoutRequest, getAccount().isChild(), this.outgoing);
    RevivalAudioHelper.startCallMusic(EsApplication.getContext());
  }

  /**
   * Keeps the call's end cause and message unless one is already set, and cancels every batch. A
   * null state, as passed when exit runs before any call, skips the end cause. The rating event is
   * recorded only if media ever started.
   */
  final void onCallStateChanged(CallState paramCallState)
  {
    this.mHandler.removeCallbacks(this.masterTimeoutRunnable);
    if (paramCallState != null)
      setEndCauseIfUnset(paramCallState.getEndCause(), paramCallState.getErrorMessage());
    for (BigPictureCallback localBigPictureCallback : this.sessions)
      localBigPictureCallback.cancel();
    if (!this.mediaStarted)
      return;
    AppRatingTracker.recordEventType4();
  }

  /**
   * True only while setSessionStarted has not set true and a current call is in progress.
   */
  final boolean canInvite()
  {
    boolean bool = false;
    if (!this.sessionStarted)
    {
      CallState localCallState = getCurrentCall();
      if ((localCallState != null) && (localCallState.isInProgress()))
        bool = true;
    }
    return bool;
  }

  /**
   * Requires a primary batch; with none, getPrimarySession returns null and this throws.
   */
  final void startPrimarySession()
  {
    getPrimarySession().start();
  }

  /**
   * Later batches are built as not outgoing, so even at index 0 they never become the primary.
   */
  final void addSession(List<ParticipantEntity> paramList, List<Circle> paramList1)
  {
    BigPictureCallback localBigPictureCallback = new BigPictureCallback(this, false, paramList, paramList1);
    this.sessions.add(localBigPictureCallback);
    localBigPictureCallback.start();
  }

  public final boolean hasSessions()
  {
    return this.sessions.size() != 0;
  }

  public final boolean hasParticipant(String paramString)
  {
    for (BigPictureCallback localBigPictureCallback : this.sessions)
    {
      if (localBigPictureCallback.hasParticipant(paramString))
        return true;
    }
    return false;
  }

  /**
   * Shows the self endpoint and any endpoint that is not ringing. A ringing endpoint shows only if
   * it is a GaiaEndpoint whose id some batch holds.
   */
  public final boolean shouldShowEndpoint(Endpoint paramEndpoint)
  {
    return (paramEndpoint.isSelfEndpoint()) || (!paramEndpoint.isRinging()) || (((paramEndpoint instanceof GaiaEndpoint)) && (hasParticipant(((GaiaEndpoint)paramEndpoint).getObfuscatedGaiaId())));
  }

  static long getOutgoingInviteMaxDuration()
  {
    return outgoingInviteMaxDurationMs;
  }

  /**
   * Concatenates every batch's participants in order, so a participant held by two batches appears
   * twice.
   */
  public final List<ParticipantEntity> getAllParticipants()
  {
    ArrayList localArrayList = new ArrayList();
    for (BigPictureCallback localBigPictureCallback : this.sessions)
      localArrayList.addAll(localBigPictureCallback.getParticipants());
    return localArrayList;
  }

  public final List<ParticipantEntity> getInitialParticipants()
  {
    return this.initialParticipants;
  }

  public final int getActiveEndpointCount()
  {
    return this.ringingEndpointCount;
  }

  /**
   * Accepts only non-self endpoints that are not ringing, counts them and marks media started.
   * Each batch is told through a copy of the list, and the sound resource plays unless the flag is
   * true.
   */
  final void onEndpointAdded(Endpoint paramEndpoint, boolean paramBoolean)
  {
    Preconditions.checkArgument((!paramEndpoint.isSelfEndpoint()) && (!paramEndpoint.isRinging()));
    this.ringingEndpointCount = (1 + this.ringingEndpointCount);
    this.mediaStarted = true;
    for (BigPictureCallback localBigPictureCallback : copySessions())
      localBigPictureCallback.onEndpointAdded(paramEndpoint);
    if (paramBoolean)
      return;
    DefaultRingtone.playSound(2131230721);
  }

  public final void onMediaSourceEvent(Endpoint paramEndpoint, MediaSourceEvent paramMediaSourceEvent)
  {
    Preconditions.checkArgument(!paramEndpoint.isSelfEndpoint());
    // Type 2 appends the SSRC and type 3 removes it; any other type fails the state check.
    Preconditions.checkState((paramMediaSourceEvent.type == 2) || (paramMediaSourceEvent.type == 3));
    if (paramMediaSourceEvent.type == 2)
    {
      this.videoSsrcs.addLast(Integer.valueOf(paramMediaSourceEvent.ssrc));
      return;
    }
    // Boxing the SSRC makes LinkedList pick remove(Object), removing the first equal value rather
    // than an index.
    this.videoSsrcs.remove(Integer.valueOf(paramMediaSourceEvent.ssrc));
  }

  public final Endpoint getPrimaryEndpoint()
  {
    return this.primaryEndpoint;
  }

  public final void setPrimaryEndpoint(Endpoint paramEndpoint)
  {
    this.primaryEndpoint = paramEndpoint;
  }

  public final Endpoint getSecondaryEndpoint()
  {
    return this.secondaryEndpoint;
  }

  public final void setSecondaryEndpoint(Endpoint paramEndpoint)
  {
    this.secondaryEndpoint = paramEndpoint;
  }

  /**
   * Ringing endpoints were never counted, so they are not subtracted and play no sound. Any
   * removed endpoint drops its video SSRCs and clears a primary or secondary endpoint with the
   * same MUC JID. With no batches, a removal that leaves the count at 0 calls exit(25) with no
   * sound; for example, a count of 1 becomes 0 and exit runs. With batches, each batch is told
   * instead.
   */
  final void onEndpointRemoved(Endpoint paramEndpoint)
  {
    Preconditions.checkArgument(!paramEndpoint.isSelfEndpoint());
    int i = 1;
    if (paramEndpoint.isRinging())
    {
      i = 0;
    }
    else
    {
      Preconditions.checkState(this.ringingEndpointCount > 0);
      this.ringingEndpointCount = (-1 + this.ringingEndpointCount);
    }
    for (Integer localInteger : paramEndpoint.getVideoSsrcs())
    {
      int i1 = localInteger.intValue();
      this.videoSsrcs.remove(Integer.valueOf(i1));
    }
    if (paramEndpoint.isSameMucJid(this.primaryEndpoint))
      this.primaryEndpoint = null;
    if (paramEndpoint.isSameMucJid(this.secondaryEndpoint))
      this.secondaryEndpoint = null;
    if (this.sessions.size() == 0)
    {
      if (this.ringingEndpointCount == 0)
      {
        exit(25);
        i = 0;
      }
    }
    else
    {
      for (BigPictureCallback localBigPictureCallback : copySessions())
        localBigPictureCallback.onEndpointRemoved(paramEndpoint);
    }
    if (i == 0)
      return;
    DefaultRingtone.playSound(2131230722);
  }

  public final boolean isVideoEnabled()
  {
    return this.videoEnabled;
  }

  public final void setVideoEnabled(boolean paramBoolean)
  {
    this.videoEnabled = paramBoolean;
  }

  /**
   * Reports the stored pending choice until the call has a self participant, then the call's own
   * mute state.
   */
  public final boolean isAudioMuted()
  {
    if ((getCurrentCall() == null) || (getCurrentCall().getSelf() == null))
      return this.pendingAudioMute;
    return getCurrentCall().getSelf().isAudioMuted();
  }

  /**
   * With a live self participant, the mute goes to VideoChat at once; otherwise it is stored for
   * stopMediaSetup.
   */
  public final void setAudioMuted(boolean paramBoolean)
  {
    if ((getCurrentCall() != null) && (getCurrentCall().getSelf() != null))
    {
      VideoChat.getInstance().setMute(paramBoolean);
      return;
    }
    this.pendingAudioMute = paramBoolean;
  }

  public final boolean isExiting()
  {
    return this.exiting;
  }

  /**
   * Marks exiting first so onNameChanged ignores later renames, and keeps only the first end
   * cause. Without a session id the call never started: the request must still hold a pending
   * conversation key, and the manager ends the session directly with a null state. Otherwise
   * VideoChat terminates the call and listeners get onCallTerminated.
   */
  public final void exit(int paramInt)
  {
    this.exiting = true;
    setEndCauseIfUnset(paramInt, null);
    this.mHandler.removeCallbacks(this.masterTimeoutRunnable);
    if (this.mSessionId == null)
    {
      Preconditions.checkEquals(this.mHangoutRequest.getExternalKeyType(), "conversation");
      Preconditions.checkState(ConversationStore.isPendingConversationId(this.mHangoutRequest.getExternalKey()));
      RealTimeChatService.unregisterCallback(this);
      this.manager.onCallEnded(null);
      return;
    }
    VideoChat.getInstance().terminateCall(this.mSessionId, paramInt);
    for (HangoutCallListener localHangoutCallListener : this.manager.getClonedListeners())
      localHangoutCallListener.onCallTerminated();
  }

  /**
   * Fails until an end cause is set, since 0 means unset.
   */
  final int getEndCause()
  {
    Preconditions.checkState(this.mEndCause != 0);
    return this.mEndCause;
  }

  final String getErrorMessage()
  {
    Preconditions.checkState(this.mEndCause != 0);
    return this.mErrorMessage;
  }

  /**
   * The first cause wins: exit(25) followed by a call state with another cause keeps 25 and a null
   * message.
   */
  private void setEndCauseIfUnset(int paramInt, String paramString)
  {
    if (this.mEndCause != 0)
      return;
    this.mEndCause = paramInt;
    this.mErrorMessage = paramString;
  }

  /**
   * The participant whose invite this session answers: set only for a session that was not
   * started outgoing and was given its initial participants.
   */
  final ParticipantEntity getInvitee()
  {
    if ((this.outgoing) || (this.initialParticipants == null) || (this.initialParticipants.size() == 0))
      return null;
    return (ParticipantEntity)this.initialParticipants.get(0);
  }

  /**
   * The primary batch is invited once media has started, if it has not been started yet.
   */
  final boolean shouldInviteOnMediaStart()
  {
    return isSoloCall();
  }

  /**
   * end_cause is 0 while no cause has been set.
   */
  final Bundle getLogExtras()
  {
    Bundle localBundle = new Bundle();
    localBundle.putInt("call_index", this.callIndex);
    localBundle.putBoolean("outgoing", this.outgoing);
    localBundle.putBoolean("real_hangout", this.realHangout);
    localBundle.putInt("end_cause", this.mEndCause);
    return localBundle;
  }

  final void setRealHangout(boolean paramBoolean)
  {
    this.realHangout = paramBoolean;
  }

  public final boolean isRealHangout()
  {
    return this.realHangout;
  }

  final void setLoudestSpeaker(Endpoint paramEndpoint)
  {
    this.loudestSpeaker = paramEndpoint;
  }

  public final Endpoint getLoudestSpeaker()
  {
    return this.loudestSpeaker;
  }

  /**
   * Reads the three timeouts with the same defaults; the invite duration is read as an int and
   * widened to long.
   */
  public static void refreshGservices()
  {
    masterTimeoutMs = GservicesSettings.getLong(EsApplication.getContext().getContentResolver(), "babel_hangout_enter_master_timeout", 30000L);
    stepTimeoutMs = GservicesSettings.getLong(EsApplication.getContext().getContentResolver(), "babel_hangout_enter_step_timeout", 7000L);
    outgoingInviteMaxDurationMs = GservicesSettings.getInt(EsApplication.getContext().getContentResolver(), "babel_hangout_outgoing_invite_max_duration_ms", 30000);
  }
}
