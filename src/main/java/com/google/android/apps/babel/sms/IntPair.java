/*
 * Immutable holder for two int values, fixed once by the constructor and publicly readable.
 */
package com.google.android.apps.babel.sms;

/**
 * An 2-tuple for integer values.
 */
public final class IntPair {
  public final int first;
  public final int second;

  public IntPair(final int _first, final int _second) {
    this.first = _first;
    this.second = _second;
  }
}
