/*
 * Parcelable.Creator for GlobalSearchCorpusConfig, whose parcel holds only an int array under id 1
 * and an int under id 1000. The loop reads fields until the position reaches the end fetched
 * first, storing those two and sending any other id to the default branch.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class d implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return d(parcel);
  }

  public GlobalSearchCorpusConfig d(Parcel paramParcel) {
    int version = 0;
    // Stays null when id 1 is absent, and the constructor then receives null.
    int[] sectionFlags = null;
    int size = com.google.android.gms.common.internal.safeparcel.a.af(paramParcel);
    while (paramParcel.dataPosition() < size) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(paramParcel);
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1: 
          sectionFlags = com.google.android.gms.common.internal.safeparcel.a.q(paramParcel, i);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(paramParcel, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(paramParcel, i);
        }
    }
    // Throws when reading overshot the end instead of matching it.
    if (paramParcel.dataPosition() != size) {
      throw new a$a("Overread allowed size end=" + size, paramParcel);
    }
    return new GlobalSearchCorpusConfig(version, sectionFlags);
  }

  public GlobalSearchCorpusConfig[] d(int i) {
    return new GlobalSearchCorpusConfig[i];
  }

  public Object[] newArray(int i) {
    return d(i);
  }
}
