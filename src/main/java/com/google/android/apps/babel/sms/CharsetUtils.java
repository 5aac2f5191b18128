package com.google.android.apps.babel.sms;

import java.io.UnsupportedEncodingException;

import unnamed.CharsetNames;

/**
 * Utilities for handling different character set conversions.
 */
public final class CharsetUtils {

  /**
   * Decode the return string based on character set.
   */
  public static String decode(byte[] value, int charset) {
    String decoded = null;
    // Charset 0 means the platform default charset.
    if (charset == 0) {
      decoded = new String(value);
    } else {
      try {
        String name = CharsetNames.nameFor(charset);
        decoded = new String(value, name);
      } catch (UnsupportedEncodingException e) {
        try {
          decoded = new String(value, "iso-8859-1");
        } catch (UnsupportedEncodingException e2) {
          decoded = new String(value);
        }
      }
    }
    return decoded;
  }

  /**
   * Encode the return string based on character set.
   */
  public static byte[] encode(String value, int charset) {
    byte[] encoded = null;
    if (charset == 0) {
      encoded = value.getBytes();
    } else {
      try {
        encoded = value.getBytes(CharsetNames.nameFor(charset));
      } catch (UnsupportedEncodingException e) {
        // Unlike decode, this fallback is the platform default, so encoding and then decoding may
        // not return the original text.
        encoded = value.getBytes();
      }
    }
    return encoded;
  }

}
