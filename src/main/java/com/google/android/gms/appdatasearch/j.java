/*
 * Parcelable.Creator for RequestIndexingSpecification, whose parcel carries only the int under id
 * 1000. All other ids fall to the default branch, so the loop merely consumes them until the
 * position reaches the end fetched first. With no id 1000 field, the object gets 0.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class j implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return j(parcel);
  }

  public RequestIndexingSpecification j(Parcel paramParcel) {
    int version = 0;
    int size = com.google.android.gms.common.internal.safeparcel.a.af(paramParcel);
    while (paramParcel.dataPosition() < size) {
      int paramInt = com.google.android.gms.common.internal.safeparcel.a.ae(paramParcel);
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(paramInt)) {
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(paramParcel, paramInt);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(paramParcel, paramInt);
        }
    }
    // Ending past that end throws instead of returning.
    if (paramParcel.dataPosition() != size) {
      throw new a$a("Overread allowed size end=" + size, paramParcel);
    }
    return new RequestIndexingSpecification(version);
  }

  public RequestIndexingSpecification[] j(int i) {
    return new RequestIndexingSpecification[i];
  }

  public Object[] newArray(int i) {
    return j(i);
  }
}
