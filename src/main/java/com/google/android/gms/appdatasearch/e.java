/*
 * Parcelable.Creator for GlobalSearchQuerySpecification, whose only stored field is the int under
 * id 1000. Every other id falls to the default branch, so the loop just consumes fields until the
 * position reaches the end fetched first. With no id 1000 field, the version stays 0.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class e implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return e(parcel);
  }

  public GlobalSearchQuerySpecification e(Parcel paramParcel) {
    int version = 0;
    int size = com.google.android.gms.common.internal.safeparcel.a.af(paramParcel);
    while (paramParcel.dataPosition() < size) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(paramParcel);
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(paramParcel, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(paramParcel, i);
        }
    }
    // Overshooting the end throws rather than returning an object.
    if (paramParcel.dataPosition() != size) {
      throw new a$a("Overread allowed size end=" + size, paramParcel);
    }
    return new GlobalSearchQuerySpecification(version);
  }

  public GlobalSearchQuerySpecification[] e(int i) {
    return new GlobalSearchQuerySpecification[i];
  }

  public Object[] newArray(int i) {
    return e(i);
  }
}
