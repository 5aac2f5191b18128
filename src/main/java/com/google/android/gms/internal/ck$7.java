/*
 * Gives each thread its own five-element String array, created lazily.
 */
package com.google.android.gms.internal;

final class ck$7 extends ThreadLocal<String[]> {
  ck$7() {
  }

  protected final String[] initialValue() {
    return new String[5];
  }
}
