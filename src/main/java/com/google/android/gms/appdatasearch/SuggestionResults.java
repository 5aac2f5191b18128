/*
 * Holds the answer to a suggestion request: an error message, a primary string array qJ, a
 * secondary array qK and an int. The error message gates reading: when it is non-null, iteration
 * yields nothing whatever qJ holds; otherwise SuggestionResults$ResultIterator steps through qJ.
 * writeToParcel emits the message, the int, qJ and qK under ids 1, 1000, 2 and 3.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.Iterator;

public class SuggestionResults implements SafeParcelable, Iterable<SuggestionResults$Result> {
  public static final q CREATOR = new q();
  private int d;
  private String mErrorMessage;
  /**
   * Read directly by SuggestionResults$ResultIterator, whose hasNext compares its counter against
   * this array's length.
   */
  final String[] qJ;
  private String[] qK;

  SuggestionResults(int version, String errorMessage, String[] suggestions, String[] secondarySuggestions) {
    this.d = version;
    this.mErrorMessage = errorMessage;
    this.qJ = suggestions;
    this.qK = secondarySuggestions;
  }

  public int describeContents() {
    return 0;
  }

  public boolean hasError() {
    // Only null counts as success; an empty message still reports an error and makes iteration
    // empty.
    return mErrorMessage != null;
  }

  /**
   * Yields one Result per entry of qJ, in index order; nothing when there is an error. qK is not
   * consulted.
   */
  public Iterator<SuggestionResults$Result> iterator() {
    if (hasError()) {
      return Collections.<SuggestionResults$Result>emptyList().iterator();
    }
    return new SuggestionResults$ResultIterator(this);
  }

  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.b.ag(out);
    com.google.android.gms.common.internal.safeparcel.b.a(out, 1, mErrorMessage, false);
    com.google.android.gms.common.internal.safeparcel.b.c(out, 1000, d);
    com.google.android.gms.common.internal.safeparcel.b.a(out, 2, qJ, false);
    com.google.android.gms.common.internal.safeparcel.b.a(out, 3, qK, false);
    com.google.android.gms.common.internal.safeparcel.b.C(out, i);
  }
}
