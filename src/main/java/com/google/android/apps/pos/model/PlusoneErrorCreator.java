package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator stored in PlusoneError.CREATOR. It rebuilds an error through the Parcel
 * constructor and allocates PlusoneError arrays.
 */
final class PlusoneErrorCreator
  implements Parcelable.Creator<PlusoneError>
{
  public final PlusoneError createFromParcel(Parcel paramParcel)
  {
    return new PlusoneError(paramParcel);
  }

  public final PlusoneError[] newArray(int paramInt)
  {
    return new PlusoneError[paramInt];
  }
}
