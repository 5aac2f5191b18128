/*
 * Parcelable holding a string, a ResultId array and two ints, built only through its
 * package-private constructor. writeToParcel emits them under ids 1, 1000, 2 and 3, and only the
 * array write is given the caller's flags.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class k implements SafeParcelable {
  public static final l CREATOR = new l();
  private int d;
  private String jk;
  private ResultId[] bak;
  private int bal;

  k(int version, String sourceCorpus, ResultId[] resultIds, int resultCount) {
    this.d = version;
    this.jk = sourceCorpus;
    this.bak = resultIds;
    this.bal = resultCount;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.b.ag(out);
    com.google.android.gms.common.internal.safeparcel.b.a(out, 1, jk, false);
    com.google.android.gms.common.internal.safeparcel.b.c(out, 1000, d);
    com.google.android.gms.common.internal.safeparcel.b.a(out, 2, bak, flags, false);
    // The int under id 3 is written as stored; nothing here ties it to bak's length.
    com.google.android.gms.common.internal.safeparcel.b.c(out, 3, bal);
    com.google.android.gms.common.internal.safeparcel.b.C(out, i);
  }
}
