/*
 * Parcelable.Creator that rebuilds Presence through its Parcel constructor and allocates Presence
 * arrays.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

final class PresenceCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new Presence(paramParcel);
  }

  public final Object[] newArray(int paramInt)
  {
    return new Presence[paramInt];
  }
}
