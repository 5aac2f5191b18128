/*
 * Gives each thread its own StringBuilder, created on first get().
 */
package com.google.android.gms.internal;

final class ck$2 extends ThreadLocal<StringBuilder> {
  ck$2() {
  }

  protected final StringBuilder initialValue() {
    return new StringBuilder();
  }
}
