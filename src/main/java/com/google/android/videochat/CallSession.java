package com.google.android.videochat;

import android.os.Parcelable;

import com.google.android.videochat.util.Preconditions;

/**
 * Represents a call session.
 */
final class CallSession {
  private final static String TAG = "vclib";

  /**
   * Every method forwards its arguments to this manager; the session keeps no call state itself.
   */
  private final CallManager mCallManager;

  public CallSession(CallManager callManager) {
    mCallManager = callManager;
  }

  /**
   * Voice and video one-to-one calls share initiateP2PCall and differ only in the isVideo flag.
   */
  public final boolean initiateVideoCall(String caller, String callee, String blockIp) {
    return mCallManager.initiateP2PCall(caller, callee, blockIp, true /* isVideo */);
  }

  public final boolean initiateMultiUserVideoCall(String caller, HangoutRequest hangout_request,
      boolean failUnavailable, boolean enableCdmr) {
    return mCallManager.initiateMucCall(caller, hangout_request, failUnavailable, enableCdmr);
  }

  public final boolean initiateVoiceCall(String caller, String callee, String blockIp) {
    return mCallManager.initiateP2PCall(caller, callee, blockIp, false /* isVideo */);
  }

  public final boolean terminateCall(String blockIp, int terminateReason) {
    return mCallManager.terminateCall(blockIp, terminateReason);
  }

  public final void inviteUsers(boolean isVideo, String[] circleIds, String[] invitedEmails,
      int avatarRes, boolean failUnavailable, boolean ringForEveryone, String externalInstanceId) {
    // Only 0 and 1 are accepted for avatarRes; other values fail here, before the manager sees the
    // invitation.
    Preconditions.checkArgument(avatarRes == 0 || avatarRes == 1);
    mCallManager.inviteUsers(isVideo, circleIds, invitedEmails, avatarRes, failUnavailable,
        ringForEveryone, externalInstanceId);
  }

  public final void setAudioDevice(AudioDevice device) {
    mCallManager.setAudioDevice(device);
  }
  /**
   * Mute/unmute the microphone.
   *
   * @param state The new state, false-unmuted, true-muted.
   */
  public final void setMute(boolean state) {
    mCallManager.setMute(state);
  }

  /**
   * Requests the given video views.
   *
   * @param videoViews the requested video views.
   */
  public final void requestVideoViews(VideoViewRequest[] videoViews) {
    mCallManager.requestVideoViews(videoViews);
  }

  /**
   * The id given here is the one unbindRenderer later takes.
   */
  public final void bindRenderer(int index,int id ,int type) {
    mCallManager.bindRenderer(index,id,type);
  }

  public final void unbindRenderer(int id) {
    mCallManager.unbindRenderer(id);
  }

  /**
   * Remote-mutes the given participant.
   *
   * @param gaiaId the participant's id.
   */
  public final void remoteMute(String gaiaId) {
    mCallManager.remoteMute(gaiaId);
  }

  /**
   * Publishes the local video mute state.
   *
   * @param muted true if video is muted.
   */
  public final void publishVideoMuteState(boolean muted) {
    mCallManager.publishVideoMuteState(muted);
  }

  /**
   * Blocks media from the endpoint with id endpointId.
   *
   * @param endpointId the id of endpoint to be blocked.
   */
  public final void blockMedia(String endpointId) {
    mCallManager.blockMedia(endpointId);
  }

  /**
   * Sets an application specific tag and value pair for the call.
   * @param tag Tag for the object.
   * @param data Object according to tag.
   */
  public final void setCallTag(String tag, Parcelable data) {
    mCallManager.setCallTag(tag, data);
  }

  /**
   * Returns Object although setCallTag takes a Parcelable, so callers cast to the type stored
   * under the tag.
   */
  public final Object getCallTag(String tag) {
    return mCallManager.getCallTag(tag);
  }

}
