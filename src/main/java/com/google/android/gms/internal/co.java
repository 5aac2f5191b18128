/*
 * Wraps a cp<Integer> so callers store and read int values by string key; l unboxes what cp.m
 * returns.
 */
package com.google.android.gms.internal;

public class co {
  private final cp<Integer> iH = new cp<>();

  public co() {
  }

  public int U(String key) {
    return this.iH.U(key);
  }

  public int l(String key, int defaultValue) {
    return this.iH.m(key, defaultValue).intValue();
  }

  public void put(String key, int value) {
    this.iH.put(key, value);
  }

  public String toString() {
    return this.iH.toString();
  }
}
