package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for PlusoneError$Data. PlusoneError passes it to readTypedArray to rebuild
 * each detail entry from the parcel.
 */
final class PlusoneErrorDataCreator
  implements Parcelable.Creator<PlusoneError$Data>
{
  public final PlusoneError$Data createFromParcel(Parcel paramParcel)
  {
    return new PlusoneError$Data(paramParcel);
  }

  public final PlusoneError$Data[] newArray(int paramInt)
  {
    return new PlusoneError$Data[paramInt];
  }
}
