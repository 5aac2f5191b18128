package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind Plusones.CREATOR. It rebuilds a Plusones from a parcel through its Parcel
 * constructor and allocates Plusones arrays.
 */
final class PlusonesCreator
  implements Parcelable.Creator<Plusones>
{
  public final Plusones createFromParcel(Parcel paramParcel)
  {
    return new Plusones(paramParcel);
  }

  public final Plusones[] newArray(int paramInt)
  {
    return new Plusones[paramInt];
  }
}
