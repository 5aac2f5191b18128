/*
 * Parcelable.Creator behind GroupChatInvitation.CREATOR, which rebuilds invitations through the
 * Parcel constructor and allocates arrays.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupChatInvitationCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new GroupChatInvitation(paramParcel);
  }

  public final Object[] newArray(int paramInt)
  {
    return new GroupChatInvitation[paramInt];
  }
}
