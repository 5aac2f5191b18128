/*
 * Decodes quoted-printable bytes. Ordinary bytes are copied, an equals sign followed by CR LF is
 * dropped as a soft line break, and an equals sign followed by two hex digits becomes one byte, so
 * "=4A" yields 0x4A. Null input, a non-hex digit, or an escape cut off at the end of the array
 * returns null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Decoder for quoted-printable encoded bytes.
 */
public final class QuotedPrintableCodec {

  private static byte PAD_CHAR = '=';

  /**
   * Decodes the given byte array.
   */
  public static final byte[] decode(final byte[] unencoded) {
    if (unencoded == null) {
      return null;
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try {
      for (int i = 0; i < unencoded.length; i++) {
        byte c = unencoded[i];
        if (c == PAD_CHAR) {
          try {
            if('\r' == (char) unencoded[i + 1] && '\n' == (char) unencoded[i + 2]) {
              i+=2;
            } else {
              int u = Character.digit((char) unencoded[++i], 16);
              int l = Character.digit((char) unencoded[++i], 16);
              if(u == -1 || l == -1) {
                return null;
              }
              buffer.write((char) ((u << 4) + l));
            }
          } catch(ArrayIndexOutOfBoundsException e) {
            return null;
          }
        } else {
          buffer.write(c);
        }
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      return null;
    }
    return buffer.toByteArray();
  }
}
