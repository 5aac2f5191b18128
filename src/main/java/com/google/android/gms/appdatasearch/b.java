/*
 * Parcelable.Creator that rebuilds a DocumentResults from a Parcel with the same tagged-field
 * loop: one string under id 1, three Bundles under ids 2, 3 and 4, and the int under id 1000. Any
 * field that is absent stays null, or 0 for the int, and is passed to the constructor that way.
 * Unlisted ids reach the default branch and leave every local untouched.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class b implements Parcelable.Creator {
  public DocumentResults b(Parcel in) {
    int version = 0;
    String str = null;
    Bundle metadataBundle = null;
    Bundle spaceCorpusMap = null;
    Bundle dataBundle = null;
    int where = com.google.android.gms.common.internal.safeparcel.a.af(in);
    while (in.dataPosition() < where) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(in);
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1: 
          str = com.google.android.gms.common.internal.safeparcel.a.l(in, i);
          break;
        case 2: 
          metadataBundle = com.google.android.gms.common.internal.safeparcel.a.n(in, i);
          break;
        case 3: 
          spaceCorpusMap = com.google.android.gms.common.internal.safeparcel.a.n(in, i);
          break;
        case 4: 
          dataBundle = com.google.android.gms.common.internal.safeparcel.a.n(in, i);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(in, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(in, i);
        }
    }
    // The position must land exactly on the end read before the loop; overshooting throws rather
    // than building the result.
    if (in.dataPosition() != where) {
      throw new a$a("Overread allowed size end=" + where, in);
    }
    return new DocumentResults(version, str, metadataBundle, spaceCorpusMap, dataBundle);
  }

  public DocumentResults[] b(int size) {
    return new DocumentResults[size];
  }

  public Object createFromParcel(Parcel parcel) {
    return b(parcel);
  }

  public Object[] newArray(int size) {
    return b(size);
  }
}
