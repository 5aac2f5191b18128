/*
 * Parcelable.Creator that rebuilds GlobalCounts from a parcel through its Parcel constructor and
 * allocates GlobalCounts arrays of the requested size.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GlobalCountsCreator
  implements Parcelable.Creator<GlobalCounts>
{
  public final GlobalCounts createFromParcel(Parcel paramParcel)
  {
    return new GlobalCounts(paramParcel);
  }

  public final GlobalCounts[] newArray(int paramInt)
  {
    return new GlobalCounts[paramInt];
  }
}
