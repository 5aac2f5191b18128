/*
 * Parcelable record of a group chat invitation, holding the group and inviter identifiers, a
 * reason, a nickname and a timestamp.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupChatInvitation
  implements Parcelable
{
  public static final Parcelable.Creator<GroupChatInvitation> CREATOR = new GroupChatInvitationCreator();
  private String groupJid;
  private String inviterJid;
  private String nickname;
  private String reason;
  private long timestamp;

  /**
   * Fields are read in the exact order writeToParcel writes them: groupJid, inviterJid, reason,
   * nickname, then the long timestamp. Reordering either side breaks the other.
   */
  public GroupChatInvitation(Parcel paramParcel)
  {
    this.groupJid = paramParcel.readString();
    this.inviterJid = paramParcel.readString();
    this.reason = paramParcel.readString();
    this.nickname = paramParcel.readString();
    this.timestamp = paramParcel.readLong();
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.groupJid);
    paramParcel.writeString(this.inviterJid);
    paramParcel.writeString(this.reason);
    paramParcel.writeString(this.nickname);
    paramParcel.writeLong(this.timestamp);
  }
}
