/*
 * Parcelable.Creator for QuerySpecification: two booleans under ids 1 and 4, a list of strings
 * under id 2, a list read with Section.CREATOR under id 3, and the int under id 1000. Fields are
 * read in whatever order they appear until the position reaches the end fetched first, then passed
 * to the constructor. Absent lists stay null and absent booleans stay false.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

import java.util.ArrayList;

public class f implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return f(parcel);
  }

  public QuerySpecification f(Parcel in) {
    ArrayList<String> listWithoutDefaultCorpora = null;
    ArrayList defaultSections = null;
    int version = 0;
    boolean returnCompactedDocumentProtos = false;
    boolean shouldPB = false;
    // Here i holds the end position and where holds each field's header, the reverse of the naming
    // in the sibling creators.
    int i = com.google.android.gms.common.internal.safeparcel.a.af(in);
    while (in.dataPosition() < i) {
      int where = com.google.android.gms.common.internal.safeparcel.a.ae(in);
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(where)) {
        case 1: 
          returnCompactedDocumentProtos = com.google.android.gms.common.internal.safeparcel.a.c(in, where);
          break;
        case 2: 
          listWithoutDefaultCorpora = com.google.android.gms.common.internal.safeparcel.a.x(in, where);
          break;
        case 3: 
          defaultSections = com.google.android.gms.common.internal.safeparcel.a.c(in, where, Section.CREATOR);
          break;
        case 4: 
          shouldPB = com.google.android.gms.common.internal.safeparcel.a.c(in, where);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(in, where);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(in, where);
        }
    }
    // Reading past the end throws instead of returning.
    if (in.dataPosition() != i) {
      throw new a$a("Overread allowed size end=" + i, in);
    }
    return new QuerySpecification(version, returnCompactedDocumentProtos, listWithoutDefaultCorpora, defaultSections, shouldPB);
  }

  public QuerySpecification[] f(int size) {
    return new QuerySpecification[size];
  }

  public Object[] newArray(int size) {
    return f(size);
  }
}
