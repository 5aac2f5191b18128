/*
 * Gives each thread its own three-element String array, created lazily.
 */
package com.google.android.gms.internal;

final class ck$5 extends ThreadLocal<String[]> {
  ck$5() {
  }

  protected final String[] initialValue() {
    return new String[3];
  }
}
