package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator used as Person.CREATOR. It rebuilds a Person from a parcel and allocates Person arrays.
 */
final class PersonCreator
  implements Parcelable.Creator<Person>
{
  public final Person createFromParcel(Parcel paramParcel)
  {
    return new Person(paramParcel);
  }

  public final Person[] newArray(int paramInt)
  {
    return new Person[paramInt];
  }
}
