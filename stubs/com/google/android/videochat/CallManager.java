// Stand-in for the native video chat engine behind CallManager: XMPP MUC signalling to the
// hangout servers, the microphone and speaker, and the media sessions. It keeps the call state a
// real engine would keep and reports each step (sign-in, hangout id, self entered, media started,
// endpoints entering and leaving, mute, video mute, media block, audio device, end) to the
// service's listener on the main thread. The far side of the network is driven through
// remoteEntered/remoteExited; a ring of invitees goes to the room server's stand-in in this
// process (standin.server.StandInServers.ring), which pushes it to their devices.
package com.google.android.videochat;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.google.android.videochat.endpoint.AudioMuteEvent;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.ExitEvent;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.MediaBlockEvent;
import com.google.android.videochat.endpoint.MediaSourceEvent;
import com.google.android.videochat.endpoint.RingAcceptEvent;
import com.google.android.videochat.endpoint.VideoMuteEvent;
import com.google.android.videochat.util.Jids;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CallManager {
  private static CallManager sInstance;

  private final CallStateListener mListener;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private LocalState mLocalState;
  private String mAccountName;
  private CallState mCurrentCall;
  private CallState mPreviousCall;
  private boolean mMicrophoneMuted;
  private int mNextHangout = 1;
  private int mNextSsrc = 100;
  private VideoViewRequest[] mVideoViews = new VideoViewRequest[0];
  private final Map<Integer, Integer> mBoundRenderers = new HashMap<Integer, Integer>();

  public CallManager(CallStateListener listener) {
    mListener = listener;
    Set<AudioDevice> devices = EnumSet.of(AudioDevice.SPEAKERPHONE, AudioDevice.EARPIECE);
    mLocalState = new LocalState(AudioDeviceState.SPEAKERPHONE_ON, devices);
    sInstance = this;
  }

  /** The engine of the running service (the native engine is one per process). */
  public static CallManager getInstance() {
    return sInstance;
  }

  CallState getCurrentCall() {
    return mCurrentCall;
  }

  CallState getPreviousCall() {
    return mPreviousCall;
  }

  LocalState getLocalState() {
    return mLocalState;
  }

  void setAccountName(String accountName) {
    mAccountName = accountName;
  }

  public boolean isMicrophoneMuted() {
    return mMicrophoneMuted;
  }

  public VideoViewRequest[] getVideoViews() {
    return mVideoViews;
  }

  boolean initiateP2PCall(String sessionId, String remoteJid, String blockIp, boolean isVideo) {
    if (mCurrentCall != null) {
      return false;
    }
    mCurrentCall = new CallState(sessionId, null, remoteJid, isVideo);
    String account = mAccountName != null ? mAccountName : Jids.bareJid(remoteJid);
    // Nothing here goes over the network: a one-to-one call's hangout id is made up locally as p2p
    // plus a counter shared with unnamed group calls, so the first call made this way gets p2p1.
    enter(mCurrentCall, account, "p2p" + (mNextHangout++), null);
    return true;
  }

  boolean initiateMucCall(String sessionId, HangoutRequest request, boolean minorUser,
      boolean allowOnAir) {
    if (mCurrentCall != null) {
      return false;
    }
    mCurrentCall = new CallState(sessionId, request, null, true);
    String hangoutId = request.getHangoutId() != null ? request.getHangoutId()
        : "hangout" + (mNextHangout++);
    enter(mCurrentCall, request.getAccountName(), hangoutId, request.getConversationId());
    return true;
  }

  /** Signs in, resolves the room, enters it and starts media, one step per main-loop turn. */
  private void enter(final CallState call, final String accountName, final String hangoutId,
      final String conversationId) {
    call.setMediaState(CallState.MEDIA_STATE_SIGNING_IN);
    mHandler.post(new Runnable() {
      public void run() {
        if (call != mCurrentCall) {
          return;
        }
        // Sign-in happens in one step here, from connecting straight to connected. The full JID is
        // built from the account and the hash of this Runnable, since hashCode() here is the
        // anonymous class's.
        if (mLocalState.getSigninState() != LocalState.SIGNIN_CONNECTED) {
          mLocalState.setSigninState(LocalState.SIGNIN_CONNECTING);
          mLocalState.setAccountName(accountName);
          mLocalState.setFullJid(accountName + "/vclib" + Integer.toHexString(hashCode()));
          mLocalState.setSigninState(LocalState.SIGNIN_CONNECTED);
        }
        call.setMediaState(CallState.MEDIA_STATE_ENTERING);
        mListener.onHangoutIdResolved(hangoutId, null, conversationId, true);
        mListener.onCallStateChange(call, null, call.getHangoutRequest() == null);
        mHandler.post(new Runnable() {
          public void run() {
            if (call != mCurrentCall) {
              return;
            }
            GaiaEndpoint self = new GaiaEndpoint(hangoutId + "@groupchat/" + accountName,
                accountName, false, accountName, true, true);
            self.setAudioMuted(mMicrophoneMuted);
            call.setSelf(self);
            call.setMediaState(CallState.MEDIA_STATE_MEDIA_INITIATING);
            mListener.onEndpointEvent(self, new EnterEvent(false));
            mHandler.post(new Runnable() {
              public void run() {
                if (call != mCurrentCall) {
                  return;
                }
                // The encoder asks the camera for frames of the size the call sends.
                VideoSpecification spec = VideoSpecification.getOutgoingNoEffectsVideoSpec();
                CameraManager.requestOutputParametersNative(spec.getSize().width,
                    spec.getSize().height, spec.getFrameRate());
                call.setMediaState(CallState.MEDIA_STATE_CONNECTED);
                mListener.onAudioUpdated(mLocalState.mAudioDeviceState,
                    mLocalState.mAvailableAudioDevices);
                mListener.onMediaStarted(call);
              }
            });
          }
        });
      }
    });
  }

  boolean terminateCall(String sessionId, int reason) {
    if (mCurrentCall == null
        || (sessionId != null && !sessionId.equals(mCurrentCall.getSessionId()))) {
      return false;
    }
    end(reason, null);
    return true;
  }

  private void end(int reason, String errorMessage) {
    final CallState call = mCurrentCall;
    call.setEnded(reason, errorMessage);
    mPreviousCall = call;
    mCurrentCall = null;
    mVideoViews = new VideoViewRequest[0];
    mBoundRenderers.clear();
    mHandler.post(new Runnable() {
      public void run() {
        mListener.onCallStateChange(null, call, false);
        mListener.onCallEnded(call);
      }
    });
  }

  /**
   * The room server rings the invitees (the conversation's other members when asked, and the
   * users named); invited users with ringing show up as ringing endpoints until they answer or
   * leave.
   */
  void inviteUsers(boolean inviteConversationParticipants, String[] userIds, String[] circleIds,
      int inviteType, boolean ringInvitees, boolean createActivity, String startContext) {
    final CallState call = mCurrentCall;
    if (call == null || !ringInvitees) {
      return;
    }
    if (call.getHangoutRequest() != null && call.getSelf() != null) {
      String self = call.getSelf().getEndpointMucJid();
      standin.server.StandInServers.ring(call.getHangoutRequest().getAccountName(),
          self.substring(0, self.indexOf('@')), call.getHangoutRequest().getConversationId(),
          userIds == null ? new String[0] : userIds, inviteConversationParticipants);
    }
    if (userIds == null) {
      return;
    }
    for (final String gaiaId : userIds) {
      if (findByGaiaId(call, gaiaId) != null) {
        continue;
      }
      final GaiaEndpoint endpoint = new GaiaEndpoint(mucJid(call, gaiaId), gaiaId, true, gaiaId,
          false, false);
      call.addRemoteEndpoint(endpoint);
      mHandler.post(new Runnable() {
        public void run() {
          mListener.onEndpointEvent(endpoint, new EnterEvent(false));
        }
      });
    }
  }

  /** A participant on the far side enters the hangout (or answers its ring). */
  public void remoteEntered(final String gaiaId, String displayName) {
    final CallState call = mCurrentCall;
    final GaiaEndpoint ringing = findByGaiaId(call, gaiaId);
    GaiaEndpoint endpoint = ringing;
    if (ringing != null) {
      ringing.setRingAccepted();
      mListener.onEndpointEvent(ringing, new RingAcceptEvent());
    } else {
      endpoint = new GaiaEndpoint(mucJid(call, gaiaId), displayName, false, gaiaId, false, false);
      call.addRemoteEndpoint(endpoint);
      mListener.onEndpointEvent(endpoint, new EnterEvent(false));
    }
    int ssrc = mNextSsrc;
    mNextSsrc += 2;
    endpoint.addAudioSsrc(ssrc);
    mListener.onEndpointEvent(endpoint,
        new MediaSourceEvent(MediaSourceEvent.AUDIO_SOURCE_ADDED, ssrc));
    endpoint.addVideoSsrc(ssrc + 1);
    mListener.onEndpointEvent(endpoint,
        new MediaSourceEvent(MediaSourceEvent.VIDEO_SOURCE_ADDED, ssrc + 1));
  }

  /** A participant on the far side leaves the hangout. */
  public void remoteExited(String gaiaId) {
    CallState call = mCurrentCall;
    GaiaEndpoint endpoint = findByGaiaId(call, gaiaId);
    if (endpoint != null) {
      call.removeRemoteEndpoint(endpoint.getEndpointMucJid());
      mListener.onEndpointEvent(endpoint, new ExitEvent());
    }
  }

  private static GaiaEndpoint findByGaiaId(CallState call, String gaiaId) {
    for (Endpoint endpoint : call.getRemoteEndpoints()) {
      if (endpoint instanceof GaiaEndpoint
          && gaiaId.equals(((GaiaEndpoint) endpoint).getObfuscatedGaiaId())) {
        return (GaiaEndpoint) endpoint;
      }
    }
    return null;
  }

  private static String mucJid(CallState call, String gaiaId) {
    String self = call.getSelf() != null ? call.getSelf().getEndpointMucJid() : "muc/";
    return self.substring(0, self.indexOf('/') + 1) + gaiaId;
  }

  void setAudioDevice(AudioDevice device) {
    AudioDeviceState state;
    switch (device) {
      case EARPIECE:
        state = AudioDeviceState.EARPIECE_ON;
        break;
      case BLUETOOTH_HEADSET:
        state = AudioDeviceState.BLUETOOTH_ON;
        break;
      case WIRED_HEADSET:
        state = AudioDeviceState.WIRED_HEADSET_ON;
        break;
      default:
        state = AudioDeviceState.SPEAKERPHONE_ON;
    }
    mLocalState = mLocalState.cloneWith(state, mLocalState.mAvailableAudioDevices);
    mListener.onAudioUpdated(state, mLocalState.mAvailableAudioDevices);
  }

  /** Mutes or unmutes the microphone and tells the hangout. */
  void setMute(boolean mute) {
    mMicrophoneMuted = mute;
    if (mCurrentCall != null && mCurrentCall.getSelf() != null) {
      GaiaEndpoint self = mCurrentCall.getSelf();
      self.setAudioMuted(mute);
      mListener.onEndpointEvent(self, new AudioMuteEvent(mute, null));
    }
  }

  void publishVideoMuteState(boolean muted) {
    if (mCurrentCall != null && mCurrentCall.getSelf() != null) {
      GaiaEndpoint self = mCurrentCall.getSelf();
      self.setVideoMuted(muted);
      mListener.onEndpointEvent(self, new VideoMuteEvent(muted));
    }
  }

  void remoteMute(String mucJid) {
    Endpoint endpoint = mCurrentCall == null ? null : mCurrentCall.getEndpoint(mucJid);
    if (endpoint != null) {
      endpoint.setAudioMuted(true);
      mListener.onEndpointEvent(endpoint, new AudioMuteEvent(true, mCurrentCall.getSelf()));
    }
  }

  void blockMedia(String mucJid) {
    Endpoint endpoint = mCurrentCall == null ? null : mCurrentCall.getEndpoint(mucJid);
    if (endpoint != null) {
      endpoint.setMediaBlocked(true);
      mListener.onEndpointEvent(endpoint, new MediaBlockEvent(mCurrentCall.getSelf()));
    }
  }

  /** Decodes each requested stream of a remote participant into its renderer. */
  void requestVideoViews(VideoViewRequest[] requests) {
    mVideoViews = requests;
    for (VideoViewRequest request : requests) {
      if (request.renderer != null && mCurrentCall != null) {
        for (Endpoint endpoint : mCurrentCall.getRemoteEndpoints()) {
          if (endpoint.getVideoSsrcs().contains(request.ssrc)) {
            request.renderer.mRendererManager.onStreamBound(request.renderer.mRendererID,
                request.width, request.height);
          }
        }
      }
    }
  }

  /**
   * nativeContext is ignored, and the renderer id is only recorded against the call id.
   */
  void bindRenderer(int callId, int nativeContext, int rendererId) {
    mBoundRenderers.put(callId, rendererId);
  }

  void unbindRenderer(int callId) {
    mBoundRenderers.remove(callId);
  }

  void setCallTag(String tag, Parcelable data) {
    if (mCurrentCall != null) {
      mCurrentCall.getTags().putParcelable(tag, data);
    }
  }

  Object getCallTag(String tag) {
    return mCurrentCall == null ? null : mCurrentCall.getTags().getParcelable(tag);
  }

  /** The service is going away: an ongoing call ends. */
  void release() {
    if (mCurrentCall != null) {
      end(VideoChatConstants.CALL_END_UNKNOWN, null);
    }
    if (sInstance == this) {
      sInstance = null;
    }
  }
}
