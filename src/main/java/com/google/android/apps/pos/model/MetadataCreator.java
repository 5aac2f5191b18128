/*
 * Parcelable.Creator for Metadata that passes the parcel to the Parcel constructor and builds
 * Metadata arrays on request.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MetadataCreator
  implements Parcelable.Creator<Metadata>
{
  public final Metadata createFromParcel(Parcel paramParcel)
  {
    return new Metadata(paramParcel);
  }

  public final Metadata[] newArray(int paramInt)
  {
    return new Metadata[paramInt];
  }
}
