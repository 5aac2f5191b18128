package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for Plusone. It builds entries through the Parcel constructor and allocates
 * arrays, which Plusones.readFromParcel uses.
 */
final class PlusoneCreator
  implements Parcelable.Creator<Plusone>
{
  public final Plusone createFromParcel(Parcel paramParcel)
  {
    return new Plusone(paramParcel);
  }

  public final Plusone[] newArray(int paramInt)
  {
    return new Plusone[paramInt];
  }
}
