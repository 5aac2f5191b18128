/*
 * Parcelable.Creator that rebuilds a CorpusStatus from a Parcel. It fetches an end position first,
 * then reads tagged fields up to it, routing each by its id into a local, and finally passes all
 * locals to the constructor. Fields missing from the parcel keep their defaults of false, zero or
 * null, and ids with no case go to the default branch without being stored. createFromParcel and
 * newArray only delegate to the typed overloads named a.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class a implements Parcelable.Creator {
  public CorpusStatus a(Parcel in) {
    String str = null;
    int version = 0;
    Bundle extras = null;
    long lastIndexedMillis = 0L;
    long lastUploadedMillis = 0L;
    long lastUsageReportedMillis = 0L;
    boolean corpusOptedIn = false;
    int where = com.google.android.gms.common.internal.safeparcel.a.af(in);
    while (in.dataPosition() < where) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(in);
      // If an id occurs twice, the later read overwrites the earlier value.
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1: 
          corpusOptedIn = com.google.android.gms.common.internal.safeparcel.a.c(in, i);
          break;
        case 2: 
          lastIndexedMillis = com.google.android.gms.common.internal.safeparcel.a.g(in, i);
          break;
        case 3: 
          lastUploadedMillis = com.google.android.gms.common.internal.safeparcel.a.g(in, i);
          break;
        case 4: 
          lastUsageReportedMillis = com.google.android.gms.common.internal.safeparcel.a.g(in, i);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(in, i);
          break;
        case 5: 
          extras = com.google.android.gms.common.internal.safeparcel.a.n(in, i);
          break;
        case 6: 
          str = com.google.android.gms.common.internal.safeparcel.a.l(in, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(in, i);
        }
    }
    // The loop ends once the position reaches or passes the end, so stopping anywhere but exactly
    // on it means a field read ran past the bounds; this throws instead of returning a half-read
    // object.
    if (in.dataPosition() != where) {
      throw new a$a("Overread allowed size end=" + where, in);
    }
    // Constructor order is not id order: the id 1 boolean comes second and the id 6 string comes
    // last.
    return new CorpusStatus(version, corpusOptedIn, lastIndexedMillis, lastUploadedMillis, lastUsageReportedMillis, extras, str);
  }

  public CorpusStatus[] a(int size) {
    return new CorpusStatus[size];
  }

  public Object createFromParcel(Parcel parcel) {
    return a(parcel);
  }

  public Object[] newArray(int size) {
    return a(size);
  }
}
