package com.google.android.videochat;

import com.google.android.videochat.util.Preconditions;

/**
 * Reason codes, invite types and intent keys shared by VideoChat and VideoChatService.
 */
public class VideoChatConstants {

  /**
   * "oauth2:" prefix followed by space-separated scopes, the token-type form used with
   * AccountManager.
   */
  public static final String AUTH_SCOPE =
      "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native";

  /**
   * Reasons for a call ending.
   */
  public static final int CALL_END_NONE = 0;
  /**
   * CALL_END_* and CALL_ENTER_* values share one int space without overlap: end reasons use 0, 1,
   * 19, 20 and 24 to 32, enter errors use 2 to 18 and 21 to 23. One reason int therefore
   * identifies its kind; a new code must avoid every used value.
   */
  public static final int CALL_END_UNKNOWN = 1;

  /**
   * 20 and 19 sit inside the CALL_ENTER_* range, so neither number may be reused for an enter
   * error.
   */
  public static final int CALL_END_KICKED = 20;
  public static final int CALL_END_NETWORK_PROBLEM = 19;
  // No codec could be negotiated with the endpoint.
  public static final int CALL_END_MISSING_CODEC = 28;
  // The local user terminated the call.
  public static final int CALL_END_LOCAL_USER_ENDED = 24;
  // The local user left the call because it is now empty and configured to automatically end.
  public static final int CALL_END_AUTO_EXIT_ON_EMPTY_HANGOUT = 25;
  // The call was terminated due to an incoming phone call.
  public static final int CALL_END_PHONE_CALL = 26;
  // The remote client is unavailable.
  public static final int CALL_END_REMOTE_USER_UNAVAILABLE = 27;
  // Remote user terminated call.
  public static final int CALL_END_REMOTE_USER_ENDED = 29;
  // The remote user did not answer the ring.
  public static final int CALL_END_RING_UNASWERED = 30;
  // The remote user explicitly declines the call.
  public static final int CALL_END_RING_DECLINED = 31;
  // Largest terminate cause value.
  static final int CALL_END_MAX = 32;
  /**
   * Same value as CALL_END_MAX, so this is currently the largest reason. A larger new reason also
   * needs CALL_END_MAX raised.
   */
  public static final int CALL_END_NOT_ONGOING_AS_EXPECTED = 32;

  /**
   * Sent as the invite type extra by VideoChat.inviteUsers; 1 is synchronous, 0 asynchronous.
   */
  public static final int SYNC_INVITE = 1;
  public static final int ASYNC_INVITE = 0;


  public static final int CALL_ENTER_ERROR_HANGOUT_OVER = 2;
  /**
   * This and CALL_ENTER_TIMEOUT_CREATE_CONV are the only enter codes VideoChat.terminateCall
   * accepts.
   */
  public static final int CALL_ENTER_TIMEOUT = 3;
  public static final int CALL_ENTER_TIMEOUT_CREATE_CONV = 4;
  public static final int CALL_ENTER_TIMEOUT_SIGN_IN = 5;
  public static final int CALL_ENTER_TIMEOUT_JID_LOOKUP = 6;
  public static final int CALL_ENTER_TIMEOUT_ROOM_DISCOVERY = 7;
  public static final int CALL_ENTER_TIMEOUT_ROOM_CONFIG = 8;
  public static final int CALL_ENTER_TIMEOUT_ENTER_CHATROOM = 9;
  public static final int CALL_ENTER_TIMEOUT_INITIATE_SESSION = 10;
  // The peer block us after the call enter request is sent.
  public static final int CALL_ENTER_ERROR_BLOCKED = 11;
  // We required to block the remote user
  public static final int CALL_ENTER_ERROR_BLOCKING = 12;
  public static final int CALL_ENTER_ERROR_MAX_USERS = 13;
  public static final int CALL_ENTER_ERROR_SERVER = 14;
  public static final int CALL_ENTER_ERROR_MEDIA_SESSION_REJECTED = 15;
  public static final int CALL_ENTER_ERROR_OUTDATED_CLIENT = 16;
  public static final int CALL_ENTER_ERROR_UNEXPECTED_HOA = 17;
  public static final int CALL_ENTER_ERROR_MATURE_CONTENT = 18;
  public static final int CALL_ENTER_ERROR_SIGNIN_FAILED = 21;
  public static final int CALL_ENTER_ERROR_NO_NETWORK = 22;
  // Network is not on WIFI and no_wifi flag is true.
  public static final int CALL_ENTER_ERROR_WIFI_REQUIRED = 23;

  /**
   * Three levels, 0 to 2.
   */
  public static final int UNSUPPORTED_NOTIFICATION_FYI = 0;
  public static final int UNSUPPORTED_NOTIFICATION_CONFIRM = 1;
  public static final int UNSUPPORTED_NOTIFICATION_INTERRUPT = 2;

  // Verifies that the kicked reason matches the value used elsewhere.
  static {
    // Runs at class load, so changing CALL_END_KICKED away from 20 fails as soon as this class is
    // first used.
    Preconditions.checkEquals(CALL_END_KICKED, 20);
  }

  // Action params for the Video Chat Service's intents
  public static class IntentParams {
    // Package prefix for Video Chat Service's Intents.
    public static final String PACKAGE_PREFIX = "com.google.android.videochat.";

    // Standard intent extra keys.
    public static final String EXTRA_REMOTE_JID = "remote_jid";
    /**
     * Some keys carry PACKAGE_PREFIX and some do not. Sender and service must use these exact
     * strings, so no key may be changed on one side only.
     */
    public static final String EXTRA_REMOTE_BARE_JID = "remote_bare_jid";
    public static final String EXTRA_SESSION_ID = PACKAGE_PREFIX + "sessionid";
    public static final String EXTRA_MESSAGE_ACTION = PACKAGE_PREFIX + "message_action";
    public static final String EXTRA_ACCOUNT_NAME = "account_name";
    public static final String EXTRA_OUTPUT_RECEIVER = "output_receiver";
    public static final String EXTRA_NO_WIFI = "no_wifi";
    // Boolean flag specifying whether this is a video call.
    public static final String EXTRA_IS_VIDEO = "is_video";

    // Extra intent extra keys.
    public static final String EXTRA_HANGOUT_REQUEST = "hangout_request";
    public static final String EXTRA_MINOR_USER = "minor_user";
    public static final String EXTRA_ALLOW_ON_AIR = "allow_on_air";
    public static final String EXTRA_MUTE = PACKAGE_PREFIX + "mute";
    public static final String EXTRA_AUDIO_DEVICE = PACKAGE_PREFIX + "audio_device";
    public static final String EXTRA_MEDIA_BLOCKEE = PACKAGE_PREFIX + "media_blockee";
    public static final String EXTRA_REMOTE_MUTEE = PACKAGE_PREFIX + "remote_mutee";
    public static final String EXTRA_INVITE_CONVERSATION_PARTICIPANTS = "invite_conversation";
    public static final String EXTRA_INVITED_USER_IDS = "invited_user_ids";
    public static final String EXTRA_INVITED_CIRCLE_IDS = "invited_circle_ids";
    public static final String EXTRA_INVITE_TYPE = "invite_type";
    public static final String EXTRA_RING_INVITEES = "ring_invitees";
    public static final String EXTRA_CREATE_ACTIVITY = "create_activity";
    public static final String EXTRA_HANGOUT_START_CONTEXT_BASE64 = "hangout_start_context";
    public static final String EXTRA_VIDEO_MUTE_STATE = PACKAGE_PREFIX + "video_mute";
    public static final String EXTRA_CALL_TAG = PACKAGE_PREFIX + "tag";
    public static final String EXTRA_TERMINATE_REASON = PACKAGE_PREFIX + "terminate_reason";
    public static final String EXTRA_ONGOING_NOTIFICATION = PACKAGE_PREFIX + "ongoing_notif";

    public static final String ACTION_NATIVE_CRASH = PACKAGE_PREFIX + "ACTION_NATIVE_CRASH";
    public static final String ACTION_CONNECT_AND_SIGN_IN =
        PACKAGE_PREFIX + "ACTION_CONNECT_AND_SIGN_IN";
    public static final String ACTION_DISCONNECT_AND_SIGN_OUT =
        PACKAGE_PREFIX + "ACTION_DISCONNECT_AND_SIGN_OUT";
    public static final String ACTION_ONGOING_NOTIFICATION_REQUEST =
        PACKAGE_PREFIX + "ACTION_ONGOING_NOTIFICATION_REQUEST";
    public static final String ACTION_PUBLISH_AUDIO_MUTE_STATE =
        PACKAGE_PREFIX + "ACTION_PUBLISH_AUDIO_MUTE_STATE";

    // Service control actions that map to VideoChat actions.
    public static final String ACTION_INITIATE_P2P_VOICE_CALL =
        PACKAGE_PREFIX + "ACTION_INITIATE_P2P_VOICE_CALL";
    public static final String ACTION_INITIATE_P2P_VIDEO_CALL =
        PACKAGE_PREFIX + "ACTION_INITIATE_P2P_VIDEO_CALL";
    public static final String ACTION_INITIATE_MULTIUSER_VIDEO_CALL =
        PACKAGE_PREFIX + "ACTION_INITIATE_MUC_VIDEO_CALL";
    public static final String ACTION_INVITE_USERS = PACKAGE_PREFIX + "ACTION_INVITE_USERS";
    public static final String ACTION_TERMINATE_CALL = PACKAGE_PREFIX + "ACTION_TERMINATE_CALL";
    public static final String ACTION_SET_AUDIO_DEVICE = PACKAGE_PREFIX + "ACTION_SET_AUDIO_DEVICE";
    public static final String ACTION_SET_MUTE = PACKAGE_PREFIX + "ACTION_SET_MUTE";
    public static final String ACTION_REMOTE_MUTE = PACKAGE_PREFIX + "ACTION_REMOTE_MUTE";
    public static final String ACTION_PUBLISH_VIDEO_MUTE_STATE =
        PACKAGE_PREFIX + "ACTION_PUBLISH_VIDEO_MUTE_STATE";
    public static final String ACTION_BLOCK_MEDIA = PACKAGE_PREFIX + "ACTION_BLOCK_MEDIA";
    public static final String ACTION_SET_CALL_TAG = PACKAGE_PREFIX + "ACTION_SET_CALL_TAG";

    // Response to an ongoing notification request.
    public static final String ACTION_ONGOING_NOTIFICATION_RESPONSE =
        PACKAGE_PREFIX + "ACTION_ONGOING_NOTIFICATION_RESPONSE";
  }
}
