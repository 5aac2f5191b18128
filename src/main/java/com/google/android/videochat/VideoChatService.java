/*
 * Hosts the call machinery in a service. Command intents from VideoChat arrive in onStartCommand,
 * and handleCommand dispatches them by action to CallSession or CallManager, both built in
 * onCreate. Call events travel the other way: CallManager raises them into the dispatcher, which
 * forwards each one to the listeners that bound clients registered and also ties the service's
 * lifetime to the call. When media starts, the service asks the app for an ongoing notification.
 * It goes foreground once the reply arrives with a call still current, and it leaves the
 * foreground and stops itself when the call ends.
 */
package com.google.android.videochat;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.videochat.util.VcLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs video calls. {@link VideoChat} sends every command as a startService intent and binds with
 * the SOFT_BIND action to read the call state and to receive call state changes through
 * {@link SoftBinder}, which only works inside this process. The calls themselves are placed by
 * {@link CallManager}.
 */
public class VideoChatService extends Service {
  private static final String TAG = "vclib";
  /**
   * startForeground needs a nonzero id; this one only names the notification that this service
   * posts.
   */
  private static final int ONGOING_NOTIFICATION_ID = 1;

  /**
   * Not synchronized; binder calls and event dispatch both use it.
   */
  final LinkedList<CallStateListener> mRemoteListeners = new LinkedList<CallStateListener>();
  private final SoftBinder mBinder = new SoftBinder();
  private CallManager mCallManager;
  private CallSession mCallSession;
  /**
   * True only between a startForeground here and the stopForeground at call end.
   */
  private boolean mForeground;

  /** Hands each call state change to the bound listeners, then follows the call's lifetime. */
  private final ForwardingCallStateListener mDispatcher = new ForwardingCallStateListener() {
    @Override
    public List<CallStateListener> getListeners() {
      // Returns a snapshot, so later add or remove calls through the binder do not alter a list
      // that has already been handed out.
      return new ArrayList<CallStateListener>(mRemoteListeners);
    }

    @Override
    public void onMediaStarted(CallState callState) {
      super.onMediaStarted(callState);
      // Because forwarding comes first, listeners hear of the media start before the notification
      // request goes out.
      requestOngoingNotification(callState);
    }

    @Override
    public void onCallEnded(CallState callState) {
      super.onCallEnded(callState);
      if (mForeground) {
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        mForeground = false;
      }
      // Once no client is bound either, the service is destroyed and onDestroy releases the call
      // manager.
      stopSelf();
    }
  };

  /** The in-process binder handed to {@link VideoChat}. */
  public class SoftBinder extends Binder {
    public CallState getCurrentCall() {
      return mCallManager.getCurrentCall();
    }

    public CallState getPreviousCall() {
      return mCallManager.getPreviousCall();
    }

    public LocalState getLocalState() {
      return mCallManager.getLocalState();
    }

    public void requestVideoViews(VideoViewRequest[] requests) {
      mCallSession.requestVideoViews(requests);
    }

    public void bindRenderer(int callId, int nativeContext, int rendererId) {
      mCallSession.bindRenderer(callId, nativeContext, rendererId);
    }

    public void unbindRenderer(int callId) {
      mCallSession.unbindRenderer(callId);
    }

    public void addRemoteCallStateListener(CallStateListener listener) {
      mRemoteListeners.add(listener);
    }

    public void removeRemoteCallStateListener(CallStateListener listener) {
      mRemoteListeners.remove(listener);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The manager is built first and receives the dispatcher, so every call event it raises passes
    // through the dispatcher; the session wraps the manager.
    mCallManager = new CallManager(mDispatcher);
    mCallSession = new CallSession(mCallManager);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Intents without an action are ignored. START_NOT_STICKY keeps the system from recreating the
    // service after it is killed unless new start commands are pending.
    if (intent != null && intent.getAction() != null) {
      handleCommand(intent);
    }
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    mCallManager.release();
    super.onDestroy();
  }

  private void handleCommand(Intent intent) {
    String action = intent.getAction();
    // Read for every action, though only the initiate, terminate and call-tag commands use it.
    String sessionId = intent.getStringExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID);
    VcLog.debug(TAG, "handleCommand " + action);
    if (VideoChatConstants.IntentParams.ACTION_INITIATE_MULTIUSER_VIDEO_CALL.equals(action)) {
      HangoutRequest request =
          intent.getParcelableExtra(VideoChatConstants.IntentParams.EXTRA_HANGOUT_REQUEST);
      mCallSession.initiateMultiUserVideoCall(sessionId, request,
          intent.getBooleanExtra(VideoChatConstants.IntentParams.EXTRA_MINOR_USER, false),
          intent.getBooleanExtra(VideoChatConstants.IntentParams.EXTRA_ALLOW_ON_AIR, false));
    } else if (VideoChatConstants.IntentParams.ACTION_INITIATE_P2P_VIDEO_CALL.equals(action)
        || VideoChatConstants.IntentParams.ACTION_INITIATE_P2P_VOICE_CALL.equals(action)) {
      String remoteJid = intent.getStringExtra(VideoChatConstants.IntentParams.EXTRA_REMOTE_JID);
      String accountName =
          intent.getStringExtra(VideoChatConstants.IntentParams.EXTRA_ACCOUNT_NAME);
      // The peer-to-peer actions pass the account as a separate extra, and it is set before the
      // call starts; a multi-user call carries its account inside the HangoutRequest.
      mCallManager.setAccountName(accountName);
      if (VideoChatConstants.IntentParams.ACTION_INITIATE_P2P_VIDEO_CALL.equals(action)) {
        mCallSession.initiateVideoCall(sessionId, remoteJid, null);
      } else {
        mCallSession.initiateVoiceCall(sessionId, remoteJid, null);
      }
    } else if (VideoChatConstants.IntentParams.ACTION_TERMINATE_CALL.equals(action)) {
      // Without a reason extra, the end counts as the local user hanging up.
      mCallSession.terminateCall(sessionId,
          intent.getIntExtra(VideoChatConstants.IntentParams.EXTRA_TERMINATE_REASON,
              VideoChatConstants.CALL_END_LOCAL_USER_ENDED));
    } else if (VideoChatConstants.IntentParams.ACTION_INVITE_USERS.equals(action)) {
      mCallSession.inviteUsers(
          intent.getBooleanExtra(
              VideoChatConstants.IntentParams.EXTRA_INVITE_CONVERSATION_PARTICIPANTS, false),
          intent.getStringArrayExtra(VideoChatConstants.IntentParams.EXTRA_INVITED_USER_IDS),
          intent.getStringArrayExtra(VideoChatConstants.IntentParams.EXTRA_INVITED_CIRCLE_IDS),
          intent.getIntExtra(VideoChatConstants.IntentParams.EXTRA_INVITE_TYPE,
              VideoChatConstants.ASYNC_INVITE),
          intent.getBooleanExtra(VideoChatConstants.IntentParams.EXTRA_RING_INVITEES, false),
          intent.getBooleanExtra(VideoChatConstants.IntentParams.EXTRA_CREATE_ACTIVITY, false),
          intent.getStringExtra(
              VideoChatConstants.IntentParams.EXTRA_HANGOUT_START_CONTEXT_BASE64));
    } else if (VideoChatConstants.IntentParams.ACTION_SET_AUDIO_DEVICE.equals(action)) {
      // The extra is an AudioDevice ordinal that defaults to 0, the first constant; an index
      // outside the enum throws ArrayIndexOutOfBoundsException.
      mCallSession.setAudioDevice(AudioDevice.values()[
          intent.getIntExtra(VideoChatConstants.IntentParams.EXTRA_AUDIO_DEVICE, 0)]);
    } else if (VideoChatConstants.IntentParams.ACTION_SET_MUTE.equals(action)) {
      mCallSession.setMute(
          intent.getBooleanExtra(VideoChatConstants.IntentParams.EXTRA_MUTE, false));
    } else if (VideoChatConstants.IntentParams.ACTION_REMOTE_MUTE.equals(action)) {
      mCallSession.remoteMute(
          intent.getStringExtra(VideoChatConstants.IntentParams.EXTRA_REMOTE_MUTEE));
    } else if (VideoChatConstants.IntentParams.ACTION_PUBLISH_VIDEO_MUTE_STATE.equals(action)) {
      mCallSession.publishVideoMuteState(
          intent.getBooleanExtra(VideoChatConstants.IntentParams.EXTRA_VIDEO_MUTE_STATE, false));
    } else if (VideoChatConstants.IntentParams.ACTION_BLOCK_MEDIA.equals(action)) {
      mCallSession.blockMedia(
          intent.getStringExtra(VideoChatConstants.IntentParams.EXTRA_MEDIA_BLOCKEE));
    } else if (VideoChatConstants.IntentParams.ACTION_SET_CALL_TAG.equals(action)) {
      Parcelable tag = intent.getParcelableExtra(VideoChatConstants.IntentParams.EXTRA_CALL_TAG);
      mCallSession.setCallTag(sessionId, tag);
    } else if (VideoChatConstants.IntentParams.ACTION_ONGOING_NOTIFICATION_RESPONSE.equals(
        action)) {
      Notification notification =
          intent.getParcelableExtra(VideoChatConstants.IntentParams.EXTRA_ONGOING_NOTIFICATION);
      // A reply that comes without a notification, or after the current call is gone, is ignored,
      // so the service never goes foreground with no call.
      if (notification != null && mCallManager.getCurrentCall() != null) {
        startForeground(ONGOING_NOTIFICATION_ID, notification);
        mForeground = true;
      }
    } else {
      // Unknown actions are logged and otherwise ignored.
      VcLog.error(TAG, "Unknown action " + action);
    }
  }

  /**
   * Asks the app's registered output receiver for the notification that keeps the call running
   * while the app is in the background; it answers with ACTION_ONGOING_NOTIFICATION_RESPONSE.
   */
  private void requestOngoingNotification(CallState callState) {
    ComponentName receiver =
        Registration.getRegisteredComponents(this).outgoingVideoChatReceiver;
    // With no registered receiver, no notification is requested and the service stays in the
    // background.
    if (receiver == null) {
      return;
    }
    Intent intent = new Intent(
        VideoChatConstants.IntentParams.ACTION_ONGOING_NOTIFICATION_REQUEST);
    // The explicit component sends the request only to the app's registered receiver.
    intent.setComponent(receiver);
    intent.putExtra(VideoChatConstants.IntentParams.EXTRA_IS_VIDEO, callState.isVideo());
    intent.putExtra(VideoChatConstants.IntentParams.EXTRA_SESSION_ID, callState.getSessionId());
    sendBroadcast(intent);
  }
}
