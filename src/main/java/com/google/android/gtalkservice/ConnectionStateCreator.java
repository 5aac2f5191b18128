/*
 * Parcelable.Creator that rebuilds ConnectionState through its Parcel constructor and allocates
 * ConnectionState arrays.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

final class ConnectionStateCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new ConnectionState(paramParcel);
  }

  public final Object[] newArray(int paramInt)
  {
    return new ConnectionState[paramInt];
  }
}
