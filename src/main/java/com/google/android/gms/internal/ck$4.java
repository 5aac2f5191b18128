/*
 * Gives each thread its own two-element String array, created lazily.
 */
package com.google.android.gms.internal;

final class ck$4 extends ThreadLocal<String[]> {
  ck$4() {
  }

  protected final String[] initialValue() {
    return new String[2];
  }
}
