/*
 * Gives each thread its own one-element String array, created lazily.
 */
package com.google.android.gms.internal;

final class ck$3 extends ThreadLocal<String[]> {
  ck$3() {
  }

  protected final String[] initialValue() {
    return new String[1];
  }
}
