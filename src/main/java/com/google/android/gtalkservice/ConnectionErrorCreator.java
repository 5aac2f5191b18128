/*
 * Parcelable.Creator that rebuilds ConnectionError through its Parcel constructor and allocates
 * ConnectionError arrays.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

final class ConnectionErrorCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new ConnectionError(paramParcel);
  }

  public final Object[] newArray(int paramInt)
  {
    return new ConnectionError[paramInt];
  }
}
