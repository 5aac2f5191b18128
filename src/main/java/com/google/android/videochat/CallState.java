/*
 * Tracks one call as it moves through the media states. A call is created at INITIATING, advanced
 * with setMediaState, and finished with setEnded, which also records the cause. The state queries
 * all compare mMediaState against the ordered constants. copy() clones the self endpoint and every
 * remote endpoint, but shares the statistics and tags with the original. getLogData reads the
 * hangout request and the self endpoint to fill in a call log.
 */
package com.google.android.videochat;

import android.content.Context;
import android.os.Bundle;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import unnamed.HangoutRequest3;

/**
 * State of one call as the video chat service reports it: session, media progress, the self
 * endpoint and the remote endpoints keyed by their MUC JID, and, once ended, the end cause.
 * Listeners receive copies; the service keeps the live object.
 */
public class CallState {
  /**
   * These values are ordered. wasMediaInitiated depends on that order, so any new state must keep
   * it.
   */
  public static final int MEDIA_STATE_NONE = 0;
  public static final int MEDIA_STATE_INITIATING = 1;
  public static final int MEDIA_STATE_SIGNING_IN = 2;
  public static final int MEDIA_STATE_ENTERING = 3;
  public static final int MEDIA_STATE_ENTERED = 4;
  public static final int MEDIA_STATE_MEDIA_INITIATING = 5;
  public static final int MEDIA_STATE_CONNECTED = 6;
  public static final int MEDIA_STATE_ENDED = 7;

  private final String mSessionId;
  private final HangoutRequest mHangoutRequest;
  private final String mRemoteFullJid;
  private final boolean mVideo;
  /**
   * A new call starts at INITIATING, not NONE, so isInProgress is true from construction until
   * setEnded.
   */
  private int mMediaState = MEDIA_STATE_INITIATING;
  private int mEndCause = VideoChatConstants.CALL_END_NONE;
  private String mErrorMessage;
  private GaiaEndpoint mSelf;
  /**
   * Keeps remote endpoints in the order they were added. Putting an endpoint whose MUC JID is
   * already present replaces the old entry but keeps its position.
   */
  private final LinkedHashMap<String, Endpoint> mRemoteEndpoints =
      new LinkedHashMap<String, Endpoint>();
  private final CallStatistics mCallStatistics;
  private final Bundle mTags;

  public CallState(String sessionId, HangoutRequest hangoutRequest, String remoteFullJid,
      boolean video) {
    mSessionId = sessionId;
    mHangoutRequest = hangoutRequest;
    mRemoteFullJid = remoteFullJid;
    mVideo = video;
    mCallStatistics = new CallStatistics();
    mTags = new Bundle();
  }

  private CallState(CallState other) {
    mSessionId = other.mSessionId;
    mHangoutRequest = other.mHangoutRequest;
    mRemoteFullJid = other.mRemoteFullJid;
    mVideo = other.mVideo;
    mMediaState = other.mMediaState;
    mEndCause = other.mEndCause;
    mErrorMessage = other.mErrorMessage;
    // Endpoints are cloned so the copy does not change when the live endpoints do. The copy's map
    // is re-keyed by each clone's MUC JID.
    mSelf = other.mSelf == null ? null : (GaiaEndpoint) other.mSelf.clone();
    for (Endpoint endpoint : other.mRemoteEndpoints.values()) {
      mRemoteEndpoints.put(endpoint.getEndpointMucJid(), endpoint.clone());
    }
    // Statistics and tags are shared, not copied, so changes made through either object show in
    // both.
    mCallStatistics = other.mCallStatistics;
    mTags = other.mTags;
  }

  /** A copy whose endpoints can be kept while the call goes on. */
  public CallState copy() {
    return new CallState(this);
  }

  public String getSessionId() {
    return mSessionId;
  }

  public HangoutRequest getHangoutRequest() {
    return mHangoutRequest;
  }

  public String getRemoteFullJid() {
    return mRemoteFullJid;
  }

  public boolean isVideo() {
    return mVideo;
  }

  public int getMediaState() {
    return mMediaState;
  }

  public void setMediaState(int mediaState) {
    mMediaState = mediaState;
  }

  /** Media set-up has begun (it may have connected since). */
  public boolean wasMediaInitiated() {
    // For example, CONNECTED (6) counts as initiated, but ENDED (7) does not, even though 7 is
    // above 5. States 0 to 4 do not count.
    return mMediaState >= MEDIA_STATE_MEDIA_INITIATING && mMediaState != MEDIA_STATE_ENDED;
  }

  public boolean isMediaConnected() {
    return mMediaState == MEDIA_STATE_CONNECTED;
  }

  public boolean isInProgress() {
    // Only NONE and ENDED are outside progress. Every state from 1 to 6 counts as in progress.
    return mMediaState != MEDIA_STATE_NONE && mMediaState != MEDIA_STATE_ENDED;
  }

  public int getEndCause() {
    return mEndCause;
  }

  public String getErrorMessage() {
    return mErrorMessage;
  }

  public void setEnded(int endCause, String errorMessage) {
    // From here on, isInProgress and wasMediaInitiated both return false.
    mMediaState = MEDIA_STATE_ENDED;
    mEndCause = endCause;
    mErrorMessage = errorMessage;
  }

  public GaiaEndpoint getSelf() {
    return mSelf;
  }

  public void setSelf(GaiaEndpoint self) {
    mSelf = self;
  }

  public Collection<Endpoint> getRemoteEndpoints() {
    // Returns a new list, so callers can iterate while endpoints are added or removed. The
    // endpoints in it are the live objects.
    return new ArrayList<Endpoint>(mRemoteEndpoints.values());
  }

  /** The endpoint (self or remote) with the given MUC JID, or null. */
  public Endpoint getEndpoint(String mucJid) {
    // Self is checked first, so if a remote endpoint has the same MUC JID as self, self is
    // returned.
    if (mSelf != null && mSelf.getEndpointMucJid().equals(mucJid)) {
      return mSelf;
    }
    return mRemoteEndpoints.get(mucJid);
  }

  public void addRemoteEndpoint(Endpoint endpoint) {
    mRemoteEndpoints.put(endpoint.getEndpointMucJid(), endpoint);
  }

  public Endpoint removeRemoteEndpoint(String mucJid) {
    return mRemoteEndpoints.remove(mucJid);
  }

  public CallStatistics getCallStatistics() {
    return mCallStatistics;
  }

  Bundle getTags() {
    return mTags;
  }

  /** The call log the app sends to the server when a call ends. */
  public HangoutRequest3 getLogData(Context context, String clientVersion, Bundle logExtras,
      LocalState localState) {
    HangoutRequest3 log = new HangoutRequest3();
    // Each log field is set only when its source value is non-null. Any field not set keeps the
    // default value of HangoutRequest3.
    if (mHangoutRequest != null) {
      String conversationId = mHangoutRequest.getConversationId();
      if (conversationId != null) {
        log.conversationId = conversationId;
      }
      if (mHangoutRequest.getHangoutId() != null) {
        log.hangoutId = mHangoutRequest.getHangoutId();
      }
    }
    if (mSelf != null && mSelf.getObfuscatedGaiaId() != null) {
      log.senderId = mSelf.getObfuscatedGaiaId();
    }
    return log;
  }

  @Override
  public String toString() {
    return "CallState{session=" + mSessionId + " media=" + mMediaState + " end=" + mEndCause
        + " remotes=" + mRemoteEndpoints.size() + "}";
  }
}
