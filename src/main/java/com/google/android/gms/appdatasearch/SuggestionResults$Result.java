/*
 * Pairs a SuggestionResults with one position in it, as produced by its result iterator.
 */
package com.google.android.gms.appdatasearch;

public class SuggestionResults$Result {
  private SuggestionResults M;
  private final int L;

  SuggestionResults$Result(SuggestionResults results, int index) {
    M = results;
    L = index;
  }
}
