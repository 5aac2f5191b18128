/*
 * Converts strings to and from bytes in a named charset, returning null for null input and
 * rethrowing an unsupported charset as IllegalStateException.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StringCodec {
  public static byte[] getBytes(String data, String encoding) {
    try {
      return data == null ? null : data.getBytes(encoding);
    } catch (UnsupportedEncodingException e) {
      throw newEncodingException(encoding, e);
    }
  }

  /**
   * The message is the charset name, ": " and the original exception's toString; that exception is
   * not attached as the cause.
   */
  private static IllegalStateException newEncodingException(String encoding, UnsupportedEncodingException e) {
    return new IllegalStateException(new StringBuilder().append(encoding).append(": ").append(e).toString());
  }

	public static String decodeString(byte[] data, String encoding) {
    try {
      return data == null ? null : new String(data, encoding);
    } catch (UnsupportedEncodingException e) {
      throw newEncodingException(encoding, e);
    }
  }
}
