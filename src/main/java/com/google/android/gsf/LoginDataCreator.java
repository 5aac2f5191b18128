/*
 * Parcelable.Creator that builds LoginData through its Parcel constructor and allocates LoginData
 * arrays.
 */
package com.google.android.gsf;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginDataCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new LoginData(paramParcel);
  }

  public final Object[] newArray(int paramInt)
  {
    return new LoginData[paramInt];
  }
}
