/*
 * Walks the qJ array of one SuggestionResults with a counter that starts at 0, wrapping each
 * position in a Result.
 */
package com.google.android.gms.appdatasearch;

import java.util.Iterator;

public final class SuggestionResults$ResultIterator implements Iterator<SuggestionResults$Result> {
  private SuggestionResults M;
  private int Fa;

  public SuggestionResults$ResultIterator(SuggestionResults results) {
    M = results;
    Fa = 0;
  }

  public final boolean hasNext() {
    return Fa < M.qJ.length;
  }

  public final SuggestionResults$Result next() {
    // Post-increment hands out the current position, so the first call yields 0 and the last
    // yields the array length minus 1.
    return new SuggestionResults$Result(M, Fa++);
  }

  public final void remove() {
    throw new IllegalStateException("remove not supported");
  }
}
