/*
 * Holds one int and writes it as the sole field of its parcel, under id 1000, between the two
 * bracketing calls in writeToParcel. The public constructor fixes that int at 2; any other value
 * comes only through the package-private one.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class SuggestSpecification implements SafeParcelable {
  public static final p CREATOR = new p();
  private int d;

  public SuggestSpecification() {
    this(2);
  }

  SuggestSpecification(int requestedMaxSuggestionCount) {
    d = requestedMaxSuggestionCount;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.b.ag(out);
    com.google.android.gms.common.internal.safeparcel.b.c(out, 1000, d);
    com.google.android.gms.common.internal.safeparcel.b.C(out, i);
  }
}
