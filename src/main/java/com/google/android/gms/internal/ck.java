/*
 * Shared static helpers: a main-thread Handler, a comma-splitting pattern, an empty String array,
 * a SecureRandom, and per-thread reusable StringBuilder and String-array buffers that spare
 * callers an allocation. N and P test and strip a prefix, and l checks an id by passing it to v.b
 * twice.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.Map;
import java.util.regex.Pattern;

public class ck {
  public static final Handler mh = new Handler(Looper.getMainLooper());

  public static final String[] mi;
  public static final Pattern mj;
  public static final Pattern mk;
  public static final SecureRandom ml;
  private static final ThreadLocal<String[]> iw;
  private static final ThreadLocal<String[]> ix;
  private static final ThreadLocal<String[]> iy;
  private static final ThreadLocal<String[]> iz;
  private static final ThreadLocal<String[]> iA;
  private static final ThreadLocal<StringBuilder> iv;
  public static final Map<String, Integer> mg = new ck$1();

  /**
   * Returns null for null input or input lacking the prefix; otherwise the remainder after it.
   */
  public static String N(String value) {
    if (value == null || !value.startsWith("")) {
      return null;
    }
    return value.substring("".length());
  }

  public static boolean P(String value) {
    return value != null && value.startsWith("");
  }

  static {
    // The escaped comma still matches one literal comma.
    Pattern compile = Pattern.compile("\\,");
    mj = compile;
    mk = Pattern.compile("");
    mi = new String[0];
    iv = new ck$2();
    iw = new ck$3();
    ix = new ck$4();
    iy = new ck$5();
    iz = new ck$6();
    iA = new ck$7();
    ml = new SecureRandom();
  }

  /** Returns this thread's shared builder, cleared for reuse. */
  public static StringBuilder bB() {
    StringBuilder sb = iv.get();
    // Code on the same thread shares this object, so copy the result out before calling bB again.
    sb.setLength(0);
    return sb;
  }

  public static void l(String id, String label) {
    v.b(id, label);
    v.b(id.startsWith("") || id.startsWith(""), label + ": Expecting qualified-id, not gaia-id");
  }
}
