/*
 * Holds the identity of a hangout to join and carries it between processes and over NFC. A request
 * comes from the public constructor or from a hangout link through fromUri. Later copies add a
 * resolved hangout id, a conversation id or a transfer to another account. The Parcel form keeps
 * every field, including the completion PendingIntent, while the Serializable form drops that
 * intent.
 */
package com.google.android.videochat;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Identifies the hangout to enter: the account, the room type and either an external key (e.g. a
 * conversation id, with key type "conversation") or a hangout id. It travels in intents
 * (Parcelable) and over NFC (Serializable). The key type is kept interned because callers compare
 * it with ==.
 */
public class HangoutRequest implements Parcelable, Serializable {
  /**
   * Fixed so a serialized request stays readable as long as the field layout is unchanged.
   */
  private static final long serialVersionUID = 1L;

  public enum RoomType {
    CONSUMER, WITH_EXTRAS
  }

  private final String mAccountName;
  private final RoomType mRoomType;
  private final String mExternalKeyType;
  /**
   * This is the only mutable field, and equals and hashCode read it, so it must not change while
   * the request is a key in a hashed collection.
   */
  private String mExternalKey;
  private final String mHangoutId;
  private final String mHangoutToken;
  private final String mConversationId;
  private final boolean mCallTransfer;
  /**
   * Transient, so it is null in any copy rebuilt from the Serializable form, and such a copy
   * cannot send the completion intent.
   */
  private final transient PendingIntent mCallCompleteIntent;

  public HangoutRequest(String accountName, RoomType roomType, String externalKeyType,
      String externalKey, String hangoutId, String hangoutToken) {
    this(accountName, roomType, externalKeyType, externalKey, hangoutId, hangoutToken, null, false,
        null);
  }

  private HangoutRequest(String accountName, RoomType roomType, String externalKeyType,
      String externalKey, String hangoutId, String hangoutToken, String conversationId,
      boolean callTransfer, PendingIntent callCompleteIntent) {
    mAccountName = accountName;
    mRoomType = roomType;
    // Interned so that callers' == comparisons of key types hold; a null type stays null.
    mExternalKeyType = externalKeyType == null ? null : externalKeyType.intern();
    mExternalKey = externalKey;
    mHangoutId = hangoutId;
    mHangoutToken = hangoutToken;
    mConversationId = conversationId;
    mCallTransfer = callTransfer;
    mCallCompleteIntent = callCompleteIntent;
  }

  /**
   * Builds a request from a hangout link, .../hangouts/_/HANGOUT_ID (a domain may stand before the
   * id). Returns null when the link names no hangout.
   */
  public static HangoutRequest fromUri(Uri uri, String accountName,
      PendingIntent callCompleteIntent) {
    if (uri == null || accountName == null) {
      return null;
    }
    List<String> segments = uri.getPathSegments();
    int index = segments.indexOf("_");
    // Rejects a path with no "_" segment (indexOf finds only the first one), with "_" as the last
    // segment, or with something other than "hangouts" just before it; "_" as the very first
    // segment is accepted.
    if (index < 0 || index == segments.size() - 1 || (index > 0
        && !"hangouts".equals(segments.get(index - 1)))) {
      return null;
    }
    String hangoutId = segments.get(segments.size() - 1);
    if (TextUtils.isEmpty(hangoutId)) {
      return null;
    }
    // Two or more segments after "_" mean an extra segment before the id. /hangouts/_/abc gives 3
    // - 1 = 2, so CONSUMER; /hangouts/_/x/abc gives 4 - 1 = 3, so WITH_EXTRAS.
    RoomType roomType = segments.size() - index > 2 ? RoomType.WITH_EXTRAS : RoomType.CONSUMER;
    // A link carries no external key or conversation id, so getConversationId returns null for it
    // until cloneWithConversationId sets one.
    return new HangoutRequest(accountName, roomType, null, null, hangoutId, null, null, false,
        callCompleteIntent);
  }

  public String getAccountName() {
    return mAccountName;
  }

  public RoomType getRoomType() {
    return mRoomType;
  }

  public String getExternalKeyType() {
    return mExternalKeyType;
  }

  public String getExternalKey() {
    return mExternalKey;
  }

  public void setExternalKey(String externalKey) {
    mExternalKey = externalKey;
  }

  public String getHangoutId() {
    return mHangoutId;
  }

  public String getHangoutToken() {
    return mHangoutToken;
  }

  /** The conversation the hangout belongs to: as resolved, else the conversation key. */
  public String getConversationId() {
    if (mConversationId != null) {
      return mConversationId;
    }
    // For example, key type "conversation" with key c1 and no resolved id returns c1; any other
    // key type returns null.
    return "conversation".equals(mExternalKeyType) ? mExternalKey : null;
  }

  public boolean isCallTransfer() {
    return mCallTransfer;
  }

  public HangoutRequest cloneWithHangoutId(String hangoutId, String hangoutToken) {
    // Keeps the conversation id, the transfer flag and the completion intent; only the hangout id
    // and token change.
    return new HangoutRequest(mAccountName, mRoomType, mExternalKeyType, mExternalKey, hangoutId,
        hangoutToken, mConversationId, mCallTransfer, mCallCompleteIntent);
  }

  public HangoutRequest cloneWithConversationId(String conversationId) {
    return new HangoutRequest(mAccountName, mRoomType, mExternalKeyType, mExternalKey, mHangoutId,
        mHangoutToken, conversationId, mCallTransfer, mCallCompleteIntent);
  }

  /** The same hangout, entered from the given account of this device, taking over the call. */
  public HangoutRequest cloneForCallTransferReceive(String accountName) {
    // The completion intent is dropped, so sendCallCompleteIntent on the new request does nothing.
    return new HangoutRequest(accountName, mRoomType, mExternalKeyType, mExternalKey, mHangoutId,
        mHangoutToken, mConversationId, true, null);
  }

  /** Tells whoever asked for the hangout (a link's caller) that the call is over. */
  public void sendCallCompleteIntent() {
    if (mCallCompleteIntent != null) {
      try {
        // A cancelled PendingIntent throws CanceledException, which is swallowed here.
        mCallCompleteIntent.send();
      } catch (PendingIntent.CanceledException e) {
        // The caller is gone; nothing to tell.
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof HangoutRequest)) {
      return false;
    }
    HangoutRequest other = (HangoutRequest) o;
    // Leaves out the token, the transfer flag and the completion intent, matching hashCode, so two
    // requests that differ only in those are equal.
    return TextUtils.equals(mAccountName, other.mAccountName) && mRoomType == other.mRoomType
        && TextUtils.equals(mExternalKeyType, other.mExternalKeyType)
        && TextUtils.equals(mExternalKey, other.mExternalKey)
        && TextUtils.equals(mHangoutId, other.mHangoutId)
        && TextUtils.equals(mConversationId, other.mConversationId);
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {mAccountName, mRoomType, mExternalKeyType,
        mExternalKey, mHangoutId, mConversationId});
  }

  @Override
  public String toString() {
    return "HangoutRequest{account=" + mAccountName + " room=" + mRoomType + " key="
        + mExternalKeyType + ":" + mExternalKey + " hangout=" + mHangoutId + " conversation="
        + mConversationId + "}";
  }

  /** Rebuilds the request after deserialization so the key type is interned again. */
  private Object readResolve() {
    // Going through the private constructor interns the key type again. The completion intent here
    // is always null because its field is transient.
    return new HangoutRequest(mAccountName, mRoomType, mExternalKeyType, mExternalKey, mHangoutId,
        mHangoutToken, mConversationId, mCallTransfer, mCallCompleteIntent);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(mAccountName);
    // A null room type is written as -1 and read back as null; any other value is written as the
    // enum ordinal.
    out.writeInt(mRoomType == null ? -1 : mRoomType.ordinal());
    out.writeString(mExternalKeyType);
    out.writeString(mExternalKey);
    out.writeString(mHangoutId);
    out.writeString(mHangoutToken);
    out.writeString(mConversationId);
    out.writeInt(mCallTransfer ? 1 : 0);
    out.writeParcelable(mCallCompleteIntent, flags);
  }

  public static final Parcelable.Creator<HangoutRequest> CREATOR =
      new Parcelable.Creator<HangoutRequest>() {
        public HangoutRequest createFromParcel(Parcel in) {
          String accountName = in.readString();
          int roomType = in.readInt();
          // Java evaluates arguments left to right, so these reads follow the order in which
          // writeToParcel wrote the fields; the two methods must change together.
          return new HangoutRequest(accountName, roomType < 0 ? null : RoomType.values()[roomType],
              in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
              in.readInt() != 0, (PendingIntent) in.readParcelable(PendingIntent.class.getClassLoader()));
        }

        public HangoutRequest[] newArray(int size) {
          return new HangoutRequest[size];
        }
      };
}
