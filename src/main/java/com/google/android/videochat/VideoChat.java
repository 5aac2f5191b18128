package com.google.android.videochat;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.util.VcLog;
import com.google.android.videochat.util.Preconditions;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class controls video calls by sending requests to {@link VideoChatService} and forwarding
 * call state changes to registered listeners.
 *
 * Call {@link #initialize} with a {@link Registration.RegistrationComponents} to instantiate the
 * singleton, then use {@link #getInstance} to retrieve it and call other methods in this class.
 */
public class VideoChat {

  private static final String TAG = "vclib";
  private static VideoChat sInstance;

  /**
   * Null until the soft bind connects, so the getters return null and the renderer and view calls
   * throw until then.
   */
  VideoChatService.SoftBinder mSoftServiceBinder;

  // Used to notify any app elements when Video Chat gets calls.
  final LinkedList<CallStateListener> mListeners = new LinkedList<CallStateListener>();

  private final Context mContext;

  /**
   * Binding is asynchronous. This flag decides, when the connection finally arrives, whether the
   * call state listener gets registered, so a stopListening before connection keeps it
   * unregistered.
   */
  private boolean mIsListening;

  public static String ALLOW_NONDEFAULT_NETWORKS = "ALLOW_NONDEFAULT_NETWORKS";
  public static String BLOCK_INTERFACE_NAMES = "BLOCK_INTERFACE_NAMES";
  public static String ENABLE_ECHO_CANCELLATION = "ENABLE_ECHO_CANCELLATION";
  public static String ENABLE_AUTO_GAIN_CONTROL = "ENABLE_AUTO_GAIN_CONTROL";
  public static String ENABLE_NOISE_SUPPRESSION = "ENABLE_NOISE_SUPPRESSION";
  public static String EC_COMFORT_NOISE_GENERATION = "EC_COMFORT_NOISE_GENERATION";
  public static String AGC_MODE = "AGC_MODE";
  public static String AGC_CONFIG_TARGET_LEVEL = "AGC_CONFIG_TARGET_LEVEL";
  public static String AGC_CONFIG_COMP_GAIN = "AGC_CONFIG_COMP_GAIN";
  public static String AGC_CONFIG_LIMITER_ENABLE = "AGC_CONFIG_LIMITER_ENABLE";
  public static String ENABLE_RX_AUTO_GAIN_CONTROL = "ENABLE_RX_AUTO_GAIN_CONTROL";
  public static String RX_AGC_CONFIG_TARGET_LEVEL = "RX_AGC_CONFIG_TARGET_LEVEL";
  public static String RX_AGC_CONFIG_COMP_GAIN = "RX_AGC_CONFIG_COMP_GAIN";
  public static String RX_AGC_CONFIG_LIMITER_ENABLE = "RX_AGC_CONFIG_LIMITER_ENABLE";
  public static String AUDIO_RECORDING_SAMPLING_RATE = "AUDIO_RECORDING_SAMPLING_RATE";
  public static String AUDIO_PLAYBACK_SAMPLING_RATE = "AUDIO_PLAYBACK_SAMPLING_RATE";
  public static String AUDIO_RECORDING_DEVICE = "AUDIO_RECORDING_DEVICE";
  public static String XMPP_HOSTNAME = "XMPP_HOSTNAME";
  public static String XMPP_PORT = "XMPP_PORT";
  public static String DISABLE_WEBRTC_CONFERENCE_MODE = "DISABLE_WEBRTC_CONFERENCE_MODE";
  public static String CALL_ENTER_STEP_TIMEOUT_MILLIS = "CALL_ENTER_STEP_TIMEOUT_MILLIS";

  private final ServiceConnection mSoftConnection = new ServiceConnection() {
    public void onServiceConnected(ComponentName cn, IBinder service) {
      VcLog.debug(TAG, "onSoftServiceConnected");
      // The cast only succeeds for a binder from this process. A proxy from another process would
      // throw ClassCastException here.
      onSoftVideoChatServiceBound((VideoChatService.SoftBinder) service);
    }

    public void onServiceDisconnected(ComponentName name) {
      VcLog.debug(TAG, "onServiceDisconnected");
      mSoftServiceBinder = null;
    }
  };

  /**
   * Dispatch walks mListeners directly. A listener that adds or removes listeners while the
   * LinkedList iterator is in use makes it throw ConcurrentModificationException.
   */
  private final ForwardingCallStateListener mCallStateListener = new ForwardingCallStateListener() {
    @Override
    public List<CallStateListener> getListeners() {
      return mListeners;
    }
    @Override
    public void onCallStateChange(CallState state, CallState previousStateIfTerminated,
        boolean hasP2PSession) {
      // These null checks only guard the log lines. Null states are still passed on to the super
      // call.
      if (state != null) {
        VcLog.debug(TAG, "onCallStateChange: callState:" + state);
      }
      if (previousStateIfTerminated != null) {
        VcLog.debug(TAG, "onCallStateChange: previousStateIfTerminated:"
            + previousStateIfTerminated);
      }
      super.onCallStateChange(state, previousStateIfTerminated, hasP2PSession);
    }
  };

  /**
   * Binding starts as soon as the singleton is built.
   */
  private VideoChat(Context context) {
    mContext = context;
    startListening();
  }

  /**
   * Initializes the singleton instance.
   */
  public static void initialize(Context context, Registration.RegistrationComponents components) {
    // initialize may run only once; a second call fails this check because sInstance is never
    // reset in this class.
    Preconditions.checkNull(sInstance);
    Preconditions.checkThread();

    // The instance, and so its bind request, exists before registration runs.
    sInstance = new VideoChat(context);
    Registration.register(context, components);
  }

  /**
   * Returns the singleton instance of {@code VideoChat}.
   */
  public static VideoChat getInstance() {
    // Fails if initialize has not been called yet.
    Preconditions.checkNotNull(sInstance);
    Preconditions.checkThread();
    return sInstance;
  }

  Context getContext() {
    return mContext;
  }

  /**
   * Adds a call state change listener. Must be called from the main thread.
   */
  public void addListener(CallStateListener listener) {
    Preconditions.checkThread();
    // Duplicates are kept, so a listener added twice needs two removeListener calls.
    mListeners.add(listener);
  }

  /**
   * Removes a call state change listener. Must be called from the main thread.
   */
  public void removeListener(CallStateListener listener) {
    Preconditions.checkThread();
    // Removing a listener that is not registered fails this check rather than being ignored.
    Preconditions.checkState(mListeners.remove(listener));
  }

  /**
   * Returns the current call state if there's a call pending or ongoing. Otherwise null.
   * Must be called from the main thread.
   */
  public CallState getCurrentCall() {
    Preconditions.checkThread();
    return mSoftServiceBinder != null ? mSoftServiceBinder.getCurrentCall() : null;
  }

  /**
   * Returns information about the most recent previous call, or null if there is none or the
   * service is not bound. Must be called from the main thread.
   */
  public CallState getRecentPreviousCall() {
    Preconditions.checkThread();
    return mSoftServiceBinder != null ? mSoftServiceBinder.getPreviousCall() : null;
  }

  /**
   * Gets the local state, or null if there is none or the service is not bound.
   * Must be called on the main thread.
   */
  public LocalState getLocalState() {
    Preconditions.checkThread();
    return mSoftServiceBinder != null ? mSoftServiceBinder.getLocalState() : null;
  }

  /**
   * Initiates a 1on1 call between the user and the specified contact.
   * @param sessionId The sessionId for the call.
   * @param remoteJid The JID of the remote party.
   * @param accountName The account name.
   */
  public void initiateP2PVoiceCall(String sessionId, String remoteJid, String accountName) {
    // Action methods like this one skip the thread check. They go through startService, so they
    // work even before the binder is connected.
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_INITIATE_P2P_VOICE_CALL,
        remoteJid, accountName);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID, sessionId);
    sendMessage(I);
  }

  /**
   * Initiates a 1on1 video call between the user and the specified contact.
   * @param sessionId The sessionId for the call.
   * @param remoteJid The JID of the remote party.
   * @param accountName The account name.
   */
  public void initiateP2PVideoCall(String sessionId, String remoteJid, String accountName) {
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_INITIATE_P2P_VIDEO_CALL,
        remoteJid, accountName);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID, sessionId);
    sendMessage(I);
  }

  /**
   * Initiates a group video call.
   * @param sessionId The sessionId for the call.
   * @param request The HangoutRequest for the hangout.
   * @param minorUser Whether the local user is a minor.
   * @param allowOnAir Whether the local user allows On Air features.
   */
  public void initiateMultiUserVideoCall(String sessionId, HangoutRequest request,
      boolean minorUser, boolean allowOnAir) {
    Intent I = constructBaseIntent(
        VideoChatConstants.IntentParams.ACTION_INITIATE_MULTIUSER_VIDEO_CALL, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID, sessionId);
    // The cast picks the Parcelable overload of putExtra. A HangoutRequest that is not Parcelable
    // throws ClassCastException here.
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_HANGOUT_REQUEST, (Parcelable) request);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_MINOR_USER, minorUser);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_ALLOW_ON_AIR, allowOnAir);
    sendMessage(I);
  }

  /**
   * Terminates a call.
   * @param sessionId If non-null, session id for endpoint to terminate.
   * @param reason The terminate reason; only some of the VideoChatConstants CALL_END_* and
   *     CALL_ENTER_TIMEOUT* values are accepted.
   */
  public void terminateCall(String sessionId, int reason) {
    // Only these reasons are allowed. Any other value throws before an intent is built or sent.
    if (reason != VideoChatConstants.CALL_END_LOCAL_USER_ENDED
        && reason != VideoChatConstants.CALL_ENTER_TIMEOUT
        && reason != VideoChatConstants.CALL_ENTER_TIMEOUT_CREATE_CONV
        && reason != VideoChatConstants.CALL_END_AUTO_EXIT_ON_EMPTY_HANGOUT
        && reason != VideoChatConstants.CALL_END_PHONE_CALL
        && reason != VideoChatConstants.CALL_END_RING_UNASWERED
        && reason != VideoChatConstants.CALL_END_RING_DECLINED
        && reason != VideoChatConstants.CALL_END_NOT_ONGOING_AS_EXPECTED) {
      throw new IllegalArgumentException("Illegal reason : " + reason);
    }
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_TERMINATE_CALL, null,
        null);
    // A null sessionId is still put, as a null extra.
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID, sessionId);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_TERMINATE_REASON, reason);
    sendMessage(I);
  }

  public void inviteConversationParticipants(int asyncInvite, boolean ringInvitees) {
    // Passes empty arrays rather than null for the ID lists, with no activity creation and no
    // start context.
    inviteUsers(true, new String[0], new String[0], asyncInvite, ringInvitees, false, null);
  }

  public void inviteUsers(String[] userIds, String[] circleIds, int asyncInvite,
      boolean ringInvitees, boolean createActivity, String hangoutContextBase64) {
    inviteUsers(false, userIds, circleIds, asyncInvite, ringInvitees, createActivity,
        hangoutContextBase64);
  }

  private void inviteUsers(boolean inviteConversationParticipants, String[] userIds,
      String[] circleIds, int asyncInvite, boolean ringInvitees, boolean createActivity,
      String hangoutContextBase64) {
    Intent I = constructBaseIntent(
        VideoChatConstants.IntentParams.ACTION_INVITE_USERS, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_INVITE_CONVERSATION_PARTICIPANTS,
        inviteConversationParticipants);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_INVITED_USER_IDS, userIds);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_INVITED_CIRCLE_IDS, circleIds);
    // Expected values are VideoChatConstants.ASYNC_INVITE (0) or SYNC_INVITE (1).
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_INVITE_TYPE, asyncInvite);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_RING_INVITEES, ringInvitees);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_CREATE_ACTIVITY, createActivity);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_HANGOUT_START_CONTEXT_BASE64,
        hangoutContextBase64);
    sendMessage(I);
  }

  /**
   * Sends a request to Video Chat to change the audio device being used.
   * @param audioDevice The requested AudioDevice value.
   */
  public void setAudioDevice(AudioDevice audioDevice) {
    Intent I = constructBaseIntent(
        VideoChatConstants.IntentParams.ACTION_SET_AUDIO_DEVICE, null, null);
    // Only the ordinal is sent, so reordering AudioDevice constants changes which device the
    // service picks. A null device throws NullPointerException.
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_AUDIO_DEVICE, audioDevice.ordinal());
    sendMessage(I);
  }

  /**
   * Sends a request to Video Chat to change the mute state.
   * @param mute The new mute state to set (true = muted, false = not muted).
   */
  public void setMute(boolean mute) {
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_SET_MUTE, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_MUTE, mute);
    sendMessage(I);
  }

  /**
   * Sends a request to Video Chat to mute a remote party.
   * @param mutee The remote endpoint to mute.
   */
  public void remoteMute(Endpoint mutee) {
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_REMOTE_MUTE, null, null);
    // Only the endpoint's MUC JID is sent; a null endpoint throws NullPointerException.
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_REMOTE_MUTEE, mutee.getEndpointMucJid());
    sendMessage(I);
  }

  /**
   * Publishes a change of video mute state. This is independent of the generic setMute call.
   * @param mute The new mute state to set (true = muted, false = not muted).
   */
  public void publishVideoMuteState(boolean mute) {
    Intent I = constructBaseIntent(
        VideoChatConstants.IntentParams.ACTION_PUBLISH_VIDEO_MUTE_STATE, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_VIDEO_MUTE_STATE, mute);
    sendMessage(I);
  }

  /**
   * Blocks media from a particular endpoint.
   */
  public void blockMedia(Endpoint blockee) {
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_BLOCK_MEDIA, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_MEDIA_BLOCKEE, blockee.getEndpointMucJid());
    sendMessage(I);
  }

  /**
   * Calls {@code requestVideoViews} on the binder.
   */
  public void requestVideoViews(VideoViewRequest[] requests) {
    // Unlike the getters, the binder-backed calls throw rather than return null while unbound.
    if (mSoftServiceBinder != null) {
      mSoftServiceBinder.requestVideoViews(requests);
    } else {
      throw new IllegalStateException("VideoChatService is not bound");
    }
  }

  /** Calls {@code bindRenderer} on the binder. */
  public void bindRenderer(int callID, RemoteRenderer renderer) {
    if (mSoftServiceBinder != null) {
      mSoftServiceBinder.bindRenderer(callID, renderer.mRendererManager.getNativeContext(),
          renderer.mRendererID);
    } else {
      throw new IllegalStateException("VideoChatService is not bound");
    }
  }

  /** Calls {@code unbindRenderer} on the binder. */
  public void unbindRenderer(int callID) {
    if (mSoftServiceBinder != null) {
      mSoftServiceBinder.unbindRenderer(callID);
    } else {
      throw new IllegalStateException("VideoChatService is not bound");
    }
  }

  /** Sends a request to Video Chat to set a tag on the call with the given session id. */
  public void setCallTag(String sessionId, Parcelable tag) {
    Intent I = constructBaseIntent(VideoChatConstants.IntentParams.ACTION_SET_CALL_TAG, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID, sessionId);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_CALL_TAG, tag);
    sendMessage(I);
  }

  /**
   * Sends an ongoing notification response intent to Video Chat.
   */
  public void respondToOngoingNotificationRequest(Notification ongoingNotification) {
    Intent I = constructBaseIntent(
        VideoChatConstants.IntentParams.ACTION_ONGOING_NOTIFICATION_RESPONSE, null, null);
    I.putExtra(VideoChatConstants.IntentParams.EXTRA_ONGOING_NOTIFICATION, ongoingNotification);
    sendMessage(I);
  }


  private void sendMessage(Intent intent) {
    // Each request is a separate asynchronous service start. No result comes back here; state
    // changes arrive through the listeners.
    mContext.startService(intent);
  }

  private Intent constructBaseIntent(String action, String remoteJid, String accountName) {
    // Explicit component, so only VideoChatService receives the action.
    Intent intent = new Intent(mContext, VideoChatService.class);
    intent.setAction(action);
    if (remoteJid != null) {
      intent.putExtra(VideoChatConstants.IntentParams.EXTRA_REMOTE_JID, remoteJid);
    }
    if (accountName != null) {
      intent.putExtra(VideoChatConstants.IntentParams.EXTRA_ACCOUNT_NAME, accountName);
    }
    return intent;
  }

  final void startListening() {
    VcLog.debug(TAG, "startListening");
    Preconditions.checkThread();
    // Set before binding so onSoftVideoChatServiceBound sees it when the connection arrives.
    mIsListening = true;
    bindVideoChatService();
  }

  final void stopListening() {
    VcLog.debug(TAG, "stopListening");
    Preconditions.checkThread();
    mIsListening = false;
    // The binder is null if the connection never arrived, and then there is no listener to remove.
    if (mSoftServiceBinder != null) {
      mSoftServiceBinder.removeRemoteCallStateListener(mCallStateListener);
    }
    // unbindService throws IllegalArgumentException when not bound, e.g. on a second
    // stopListening; that is logged and ignored.
    try {
      mContext.unbindService(mSoftConnection);
    } catch (IllegalArgumentException e) {
      VcLog.errorWithThrowable(TAG, "Problem unbinding service.", e);
    }
  }

  /**
   * The binder is stored even when not listening, so the getters work; the listener is added only
   * while listening.
   */
  final void onSoftVideoChatServiceBound(VideoChatService.SoftBinder serviceBinder) {
    mSoftServiceBinder = serviceBinder;
    if (mIsListening) {
      mSoftServiceBinder.addRemoteCallStateListener(mCallStateListener);
      // Called after the listener is added, so forwarded state follows registration.
      mCallStateListener.onBoundToService();
    }
  }

  private void bindVideoChatService() {
    Intent I = new Intent("com.google.android.talk.SOFT_BIND");
    I.setClass(mContext, VideoChatService.class);
    // Flags 0 omit BIND_AUTO_CREATE, so this connects only once the service is running, e.g. after
    // a startService request.
    mContext.bindService(I, mSoftConnection, 0 /* flags */);
  }
}
