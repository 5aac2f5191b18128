/*
 * Reads the hangout request and invitee lists from the activity's intent in onCreate, builds the
 * controls and video view in onCreateView, and in onStart either shows the minor consent dialog or
 * starts or rejoins the session. The views gathered in stateViews hear of the session, of each
 * change of callState and of the activity stopping, so they all follow one shared state. The mute,
 * video and hang-up actions work on HangoutManager's current session and do nothing when there is
 * none. The participant actions keep per-screen sets of hidden and ignored ids and set or clear
 * the pinned endpoint.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.hangout.renderer.GLView;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.videochat.CallState;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.endpoint.Endpoint;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The call screen's controller. It starts the session for the request HangoutActivity was started
 * with (unless one is already under way for it), hands the session to its views, and carries out
 * what the controls ask: mute, video, camera, hang up, and the per-participant actions.
 */
public class HangoutFragment extends Fragment
  implements EffectsPanelListener, HangoutCallbacks, ViewStateHelper
{
  /**
   * Looked up from the request's account name; the minor consent check and blockUser use it.
   */
  BabelAccount mAccount;
  /**
   * Where the call was started from ("hangout_start_source"), handed to the session.
   */
  int mSessionType;
  /**
   * 1 for a group hangout, which can invite more people.
   */
  int callType;
  /**
   * 2 while this screen's session runs (entering, ringing, connected, leaving); 0 before and 3
   * once it has ended.
   */
  int callState;
  AccessibilityManager accessibilityManager;
  /**
   * Taken from the intent; a session counts as this screen's only when
   * matchesRequest(mHangoutRequest, true) holds.
   */
  private HangoutRequest mHangoutRequest;
  /**
   * These lists are null when the intent lacks them; acceptOnAirConsent sends empty lists in their
   * place.
   */
  private ArrayList<ParticipantEntity> inviteeUsers;
  private ArrayList<Circle> inviteeCircles;
  private ArrayList<ParticipantEntity> fullInvitees;
  /**
   * Applied only when this screen starts a new session.
   */
  private boolean cameraOn;
  /**
   * Handed to every state view through onSessionChanged in startSessionIfNeeded.
   */
  private final HangoutRenderer renderer = new HangoutRenderer(this);
  /**
   * Filled in onCreateView in a fixed order (video view, controls, toast view, outgoing ring
   * overlay), and every loop notifies them in that order.
   */
  private final ArrayList<CallStateListener2> stateViews = new ArrayList<CallStateListener2>();
  /**
   * Ids the user chose to ignore; an id leaves again when removeParticipant runs for it.
   */
  private final HashSet<String> ignoredEndpoints = new HashSet<String>();
  /**
   * isParticipantShown is true for any id absent here, so ids never seen count as shown.
   */
  private final HashSet<String> hiddenParticipants = new HashSet<String>();
  private HangoutControls controls;
  private GLView videoView;
  private ProximityCoverView proximityCover;

  /**
   * Registered only from onStart to onStop, so an end while the screen is stopped is not heard
   * here.
   */
  private final HangoutCallListener callListener = new HangoutCallListener()
  {
    @Override
    public void onSessionEnded(HangoutSession paramHangoutSession)
    {
      // The end of any other session, such as one this screen replaced, must not close this
      // screen.
      if (!paramHangoutSession.matchesRequest(HangoutFragment.this.mHangoutRequest, true))
        return;
      // The state views hear state 3 before the activity starts leaving.
      setCallState(3);
      HangoutActivity localHangoutActivity = (HangoutActivity)getActivity();
      // Only a live activity that is not already finishing is sent back to the conversation.
      if ((localHangoutActivity != null) && (!localHangoutActivity.isFinishing()))
        localHangoutActivity.exitToConversation(false);
    }
  };

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    Intent localIntent = getActivity().getIntent();
    // Later code uses this without a null check, so the intent must carry the request.
    this.mHangoutRequest = (HangoutRequest)localIntent.getParcelableExtra("hangout_room_info");
    this.inviteeUsers = (ArrayList)localIntent.getSerializableExtra("hangout_invitee_users");
    this.inviteeCircles = (ArrayList)localIntent.getSerializableExtra("hangout_invitee_circles");
    this.fullInvitees = (ArrayList)localIntent.getSerializableExtra("hangout_participants");
    // Video is on unless the intent says otherwise.
    this.cameraOn = localIntent.getBooleanExtra("hangout_camera_on", true);
    this.mSessionType = localIntent.getIntExtra("hangout_start_source", 0);
    this.mAccount = AccountManager2.getAccountByName(this.mHangoutRequest.getAccountName());
    // Invitee circles or an external key type of "conversation" make it 1; for example, a request
    // with no circles and another key type gives 0.
    this.callType = ((this.inviteeCircles != null) || ("conversation".equals(this.mHangoutRequest.getExternalKeyType()))) ? 1 : 0;
    this.accessibilityManager = (AccessibilityManager)getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Not attached here; the returned view is placed in the container by the fragment machinery.
    ViewGroup localViewGroup = (ViewGroup)paramLayoutInflater.inflate(R.layout.hangout_fragment, paramViewGroup, false);
    // The controls get this fragment in three roles, so callbacks, control actions and view-state
    // questions all land here.
    this.controls = new HangoutControls(this, localViewGroup);
    this.controls.setCallbacks(this);
    this.controls.setControls(this);
    this.controls.setViewHelper(this);
    this.videoView = (GLView)localViewGroup.findViewById(R.id.hangout_video);
    this.videoView.initialize(getLoaderManager(), this.controls, localViewGroup);
    this.proximityCover = (ProximityCoverView)localViewGroup.findViewById(R.id.proximity_cover);
    this.stateViews.add(this.videoView);
    this.stateViews.add(this.controls);
    // The layout must provide views of type CallStateListener2 under these two ids, or the casts
    // fail.
    this.stateViews.add((CallStateListener2)localViewGroup.findViewById(R.id.toast_view));
    this.stateViews.add((CallStateListener2)localViewGroup.findViewById(R.id.outgoing_ring_overlay));
    return localViewGroup;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Added before any session is started, so the end of a session started below is heard.
    HangoutManager.getInstance().addListener(this.callListener);
    // A minor's account enters its first hangout only after the consent dialog.
    if ((this.mAccount.isChild()) && (AccountPreferences.needsMinorHangoutConsent(this.mAccount)))
    {
      // The tag check keeps a second dialog from appearing when one is already showing, for
      // example after an earlier onStart.
      if (getFragmentManager().findFragmentByTag("minor_consent") == null)
        new MinorConsentDialogFragment().show(getFragmentManager(), "minor_consent");
      // No session starts yet; agreeing in the dialog calls startSessionIfNeeded.
      return;
    }
    startSessionIfNeeded();
  }

  /**
   * Coming back to a call under way keeps it; a new request starts its session. The views then
   * follow the session.
   */
  final void startSessionIfNeeded()
  {
    HangoutManager localHangoutManager = HangoutManager.getInstance();
    HangoutSession localHangoutSession = localHangoutManager.getSession();
    // A session already running for this same request, for example after the screen was rebuilt,
    // is kept as it is.
    if ((localHangoutSession == null) || (!localHangoutSession.matchesRequest(this.mHangoutRequest, true)))
    {
      // A session for another request is ended first, with the same code onHangupRequested uses.
      if (localHangoutSession != null)
        localHangoutSession.exit(24);
      // A request for a hangout that already exists (an answered invite) joins it: not outgoing.
      localHangoutManager.startSession(this.mHangoutRequest, this.mHangoutRequest.getHangoutId() == null, this.inviteeUsers, this.inviteeCircles, this.fullInvitees, this.mSessionType);
      // Only a newly started session takes the camera choice; a kept session keeps its own video
      // state.
      localHangoutManager.getSession().setVideoEnabled(this.cameraOn);
    }
    // Runs on every onStart, for kept and new sessions alike, so new views get the session too.
    for (CallStateListener2 localCallStateListener2 : this.stateViews)
      localCallStateListener2.onSessionChanged(this.renderer);
    // onStop leaves callState unchanged, so on a later onStart it is still 2 and no state change
    // is sent, only onSessionChanged.
    setCallState(2);
    // Read back from the session so the buttons match it even for a kept session; video shows
    // muted when it is not enabled.
    this.controls.setAudioMuted(localHangoutManager.getSession().isAudioMuted());
    this.controls.setVideoMuted(!localHangoutManager.getSession().isVideoEnabled());
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // onPause undoes these steps in reverse order, before super.onPause.
    this.videoView.resumeRendering();
    this.proximityCover.onResume();
  }

  @Override
  public void onPause()
  {
    this.proximityCover.onPause();
    this.videoView.pauseRendering();
    super.onPause();
  }

  @Override
  public void onStop()
  {
    // The views hear onActivityStop before the listener is removed; nothing here ends the session.
    for (CallStateListener2 localCallStateListener2 : this.stateViews)
      localCallStateListener2.onActivityStop();
    HangoutManager.getInstance().removeListener(this.callListener);
    super.onStop();
  }

  @Override
  public void onDestroy()
  {
    // videoView is still null if onCreateView never ran.
    if (this.videoView != null)
      this.videoView.onActivityDestroy();
    super.onDestroy();
  }

  private void setCallState(int paramInt)
  {
    // Repeating the current state notifies nobody, so listeners hear each change once; 2 followed
    // by 2 notifies only once.
    if (this.callState == paramInt)
      return;
    this.callState = paramInt;
    for (CallStateListener2 localCallStateListener2 : this.stateViews)
      localCallStateListener2.onCallStateChanged(paramInt);
  }

  final String getParentConversation()
  {
    // Uses the session's request when it is this screen's, so the conversation id it has learned
    // is returned.
    return getHangoutState().getConversationId();
  }

  /**
   * The request of the session under way (it learns the hangout and conversation ids), else the
   * one this screen was started with.
   */
  final HangoutRequest getHangoutState()
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    if ((localHangoutSession != null) && (localHangoutSession.matchesRequest(this.mHangoutRequest, true)))
      return localHangoutSession.getHangoutRequest();
    return this.mHangoutRequest;
  }

  /**
   * The view and the controller roles are both played by the same controls object.
   */
  final AbstractHangoutView getHangoutView()
  {
    return this.controls;
  }

  final AbstractHangoutView getHangoutController()
  {
    return this.controls;
  }

  /**
   * The user agreed to an On Air hangout: the invitees are asked in.
   */
  final void acceptOnAirConsent()
  {
    // Null invitee lists go out as empty lists, so updateInvites never receives null.
    HangoutManager.getInstance().updateInvites(this.inviteeUsers == null ? new ArrayList<ParticipantEntity>() : this.inviteeUsers, this.inviteeCircles == null ? new ArrayList<Circle>() : this.inviteeCircles);
  }

  @Override
  public final void toggleMute(View paramView)
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    if (localHangoutSession == null)
      return;
    // Flips the session's mute (true becomes false), mirrors it on the button, then restarts the
    // auto-hide timer through onMuteChanged.
    boolean bool = !localHangoutSession.isAudioMuted();
    localHangoutSession.setAudioMuted(bool);
    this.controls.setAudioMuted(bool);
    onMuteChanged();
  }

  @Override
  public final void toggleVideo(View paramView)
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    if (localHangoutSession == null)
      return;
    boolean bool = !localHangoutSession.isVideoEnabled();
    localHangoutSession.setVideoEnabled(bool);
    this.controls.setVideoMuted(!bool);
    // Each listener from getClonedListeners hears the new enabled state, for example false once
    // video is turned off.
    for (HangoutCallListener localHangoutCallListener : HangoutManager.getInstance().getClonedListeners())
      localHangoutCallListener.onVideoStateChanged(bool);
  }

  /**
   * Switches to the next camera; the self view follows the new camera.
   */
  @Override
  public final void toggleCamera(View paramView)
  {
    this.videoView.switchCamera();
    // Runs after the switch, so the flip button's description follows the camera now in use.
    this.controls.updateFlipCameraDescription();
  }

  @Override
  public final void hangup()
  {
    // Hang-up from the controls and onHangupRequested share one path.
    onHangupRequested();
  }

  @Override
  public final void onMuteChanged()
  {
    this.controls.restartAutoHideTimer();
  }

  @Override
  public final boolean isCameraEnabled()
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    return (localHangoutSession != null) && (localHangoutSession.isVideoEnabled());
  }

  @Override
  public final boolean isMicrophoneEnabled()
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    return (localHangoutSession != null) && (!localHangoutSession.isAudioMuted());
  }

  @Override
  public final void onHangupRequested()
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    // A session already exiting is not exited again, so a second hang-up tap adds no second exit.
    if ((localHangoutSession != null) && (!localHangoutSession.isExiting()))
      localHangoutSession.exit(24);
  }

  @Override
  public final void onViewShown(View paramView)
  {
    // When the controls have no effectsObserver, this event and the five similar ones below are
    // dropped.
    if (this.controls.effectsObserver != null)
      this.controls.effectsObserver.onViewShown(paramView);
  }

  @Override
  public final void onViewHidden(View paramView)
  {
    if (this.controls.effectsObserver != null)
      this.controls.effectsObserver.onViewHidden(paramView);
  }

  @Override
  public final void onBackPressed()
  {
    if (this.controls.effectsObserver != null)
      this.controls.effectsObserver.onBackPressed();
  }

  @Override
  public final void onPanelClosed()
  {
    if (this.controls.effectsObserver != null)
      this.controls.effectsObserver.onPanelClosed();
  }

  @Override
  public final void onViewAttached(View paramView)
  {
    if (this.controls.effectsObserver != null)
      this.controls.effectsObserver.onViewAttached(paramView);
  }

  @Override
  public final void onViewDetached(View paramView)
  {
    if (this.controls.effectsObserver != null)
      this.controls.effectsObserver.onViewDetached(paramView);
  }

  @Override
  public final boolean isParticipantShown(String paramString)
  {
    return !this.hiddenParticipants.contains(paramString);
  }

  @Override
  public final void showParticipant(String paramString)
  {
    this.hiddenParticipants.remove(paramString);
  }

  @Override
  public final void removeParticipant(String paramString)
  {
    // Removal clears both sets, so a participant who comes back is shown and not ignored.
    this.hiddenParticipants.remove(paramString);
    this.ignoredEndpoints.remove(paramString);
  }

  @Override
  public final void updateParticipant(String paramString1, String paramString2)
  {
    // Both ids are unused; the only effect is to restart the auto-hide timer.
    this.controls.restartAutoHideTimer();
  }

  @Override
  public final void hideParticipant(String paramString)
  {
    // Adding an id already hidden changes nothing, since the set keeps one copy.
    this.hiddenParticipants.add(paramString);
  }

  /**
   * A ringing participant the user chose to ignore is no longer shown.
   */
  @Override
  public final void ignoreEndpoint(String paramString)
  {
    // The id is recorded, hidden from view, and the controls then switch with showModeA.
    this.ignoredEndpoints.add(paramString);
    hideParticipant(paramString);
    this.controls.showModeA();
  }

  /**
   * The ignore button of the ringing bar asks whether to ignore that participant.
   */
  @Override
  public final void inviteParticipant(String paramString)
  {
    CallState localCallState = HangoutManager.getInstance().getCallState();
    Endpoint localEndpoint = localCallState == null ? null : localCallState.getEndpoint(paramString);
    // Nothing shows when there is no call state or the id names no endpoint.
    if (localEndpoint != null)
      this.controls.showIgnoreDialog(localEndpoint);
  }

  @Override
  public final boolean isEndpointMuted(String paramString)
  {
    CallState localCallState = HangoutManager.getInstance().getCallState();
    Endpoint localEndpoint = localCallState == null ? null : localCallState.getEndpoint(paramString);
    // False for an unknown id or when there is no call state.
    return (localEndpoint != null) && (localEndpoint.isAudioMuted());
  }

  @Override
  public final boolean isPinned(String paramString)
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    // Ids are compared with the primary endpoint's MUC jid; without a session or a primary
    // endpoint nothing is pinned.
    return (localHangoutSession != null) && (localHangoutSession.getPrimaryEndpoint() != null) && (paramString.equals(localHangoutSession.getPrimaryEndpoint().getEndpointMucJid()));
  }

  /**
   * A pinned participant stays the one shown large.
   */
  @Override
  public final void togglePin(String paramString)
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    CallState localCallState = HangoutManager.getInstance().getCallState();
    if ((localHangoutSession == null) || (localCallState == null))
      return;
    // Toggling the pinned id clears the primary endpoint; any other id becomes primary, and a null
    // from getEndpoint clears it as well.
    localHangoutSession.setPrimaryEndpoint(isPinned(paramString) ? null : localCallState.getEndpoint(paramString));
  }

  @Override
  public final void blockUser(String paramString1, String paramString2)
  {
    // Both strings pass through unchanged for this screen's account, with both flags set to true.
    RealTimeChatService.blockUser(this.mAccount, paramString1, paramString2, true, true);
  }
}
