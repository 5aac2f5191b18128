/*
 * Parcelable.Creator for RegisterSectionInfo. It reads three strings, two booleans and an int by
 * field id, plus the int under id 1000, looping until the position reaches the end fetched first.
 * Each value lands in a local that the constructor receives; missing fields keep their defaults
 * and unknown ids go to the default branch.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class h implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return h(parcel);
  }

  public RegisterSectionInfo h(Parcel parcel) {
    boolean isDefaultOn = false;
    int version = 0;
    String extensionQuery = null;
    // This is the one non-zero default: without id 4 the constructor gets 1 here, not 0.
    int indexPrefixes = 1;
    boolean isSelectable = false;
    String content = null;
    int i = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
    // Holds the id 1 string, which the constructor takes as its second argument, ahead of content.
    String str = null;
    while (parcel.dataPosition() < i) {
      // In this method, where holds the field header and i holds the end position.
      int where = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(where)) {
        case 1: 
          str = com.google.android.gms.common.internal.safeparcel.a.l(parcel, where);
          break;
        case 2: 
          content = com.google.android.gms.common.internal.safeparcel.a.l(parcel, where);
          break;
        case 3: 
          isDefaultOn = com.google.android.gms.common.internal.safeparcel.a.c(parcel, where);
          break;
        case 4: 
          indexPrefixes = com.google.android.gms.common.internal.safeparcel.a.f(parcel, where);
          break;
        case 5: 
          isSelectable = com.google.android.gms.common.internal.safeparcel.a.c(parcel, where);
          break;
        case 6: 
          extensionQuery = com.google.android.gms.common.internal.safeparcel.a.l(parcel, where);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(parcel, where);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(parcel, where);
        }
    }
    // Anything but an exact landing on the end position throws.
    if (parcel.dataPosition() != i) {
      throw new a$a("Overread allowed size end=" + i, parcel);
    }
    return new RegisterSectionInfo(version, str, content, isDefaultOn, indexPrefixes, isSelectable, extensionQuery);
  }

  public RegisterSectionInfo[] h(int i) {
    return new RegisterSectionInfo[i];
  }

  public Object[] newArray(int i) {
    return h(i);
  }
}
