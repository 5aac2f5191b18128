/*
 * Gives each thread its own four-element String array, created lazily.
 */
package com.google.android.gms.internal;

final class ck$6 extends ThreadLocal<String[]> {
  ck$6() {
  }

  protected final String[] initialValue() {
    return new String[4];
  }
}
