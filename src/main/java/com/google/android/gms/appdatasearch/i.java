/*
 * Parcelable.Creator for RegisteredPackageInfo. It reads a string, two longs, a boolean and the
 * int under id 1000 until the position reaches the end fetched first, then builds the object from
 * them. Missing fields stay null, 0 or false; unknown ids go to the default branch; a repeated id
 * keeps its last value.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class i implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return i(parcel);
  }

  public RegisteredPackageInfo i(Parcel parcel) {
    long lastUpdateTimestampMillis = 0L;
    int version = 0;
    boolean optedOut = false;
    long packageVersionCode = 0L;
    String packageName = null;
    int where = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
    while (parcel.dataPosition() < where) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
      // Ids 2 and 4 both read longs, so swapping their cases would silently exchange the two
      // values, since both locals have the same type.
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1: 
          packageName = com.google.android.gms.common.internal.safeparcel.a.l(parcel, i);
          break;
        case 2: 
          lastUpdateTimestampMillis = com.google.android.gms.common.internal.safeparcel.a.g(parcel, i);
          break;
        case 3: 
          optedOut = com.google.android.gms.common.internal.safeparcel.a.c(parcel, i);
          break;
        case 4: 
          packageVersionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, i);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(parcel, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(parcel, i);
        }
    }
    // Overshooting the end throws rather than returning.
    if (parcel.dataPosition() != where) {
      throw new a$a("Overread allowed size end=" + where, parcel);
    }
    return new RegisteredPackageInfo(version, packageName, lastUpdateTimestampMillis, optedOut, packageVersionCode);
  }

  public RegisteredPackageInfo[] i(int i) {
    return new RegisteredPackageInfo[i];
  }

  public Object[] newArray(int size) {
    return i(size);
  }
}
