/*
 * Decodes Base64 text bytes. Bytes that are neither in the alphabet nor the '=' pad are dropped,
 * trailing pads are trimmed to size the output, and each full group of four characters becomes up
 * to three bytes through the lookup table. The static initializer fills that table once. Empty or
 * all-pad input gives an empty array.
 */
package unnamed;

public final class Base64Decoder {
    /**
     * Indexed by character code; -1 marks a code outside the alphabet, otherwise the entry is that
     * character's 6-bit value.
     */
    private static byte[] DECODE_TABLE = new byte[255];

    static {
        int i;
        for (i = 0; i < 255; i++) {
            DECODE_TABLE[i] = -1;
        }
        // Character codes 65–90 ('A'–'Z') take 0–25, 97–122 ('a'–'z') take 26–51, 48–57 ('0'–'9')
        // take 52–61, and '+' and '/' take 62 and 63.
        for (i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte)(i - 65);
        }
        for (i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte)((i - 97) + 26);
        }
        for (i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte)((i - 48) + 52);
        }
        DECODE_TABLE[43] = (byte)62;
        DECODE_TABLE[47] = (byte)63;
    }

    public static byte[] decode(byte[] pArray) {
        boolean isPad;
        boolean isBase64;
        int i;
        byte third;
        int padFlag;
        byte[] buffer = new byte[pArray.length];
        int count = 0;
        // keep only base64 characters and padding
        for (i = 0; i < pArray.length; i++) {
            // Byte 61 ('=') is kept although its table entry is -1. The non-negative test stops
            // bytes 128 and up, which are negative in Java, from indexing the table.
            if (pArray[i] == (byte)61) {
                isPad = true;
            } else {
                isPad = false;
            }
            if (isPad) {
                isBase64 = true;
            } else if (pArray[i] >= 0 && DECODE_TABLE[pArray[i]] != -1) {
                isBase64 = true;
            } else {
                isBase64 = false;
            }
            if (isBase64) {
                buffer[count] = pArray[i];
                count++;
            }
        }
        pArray = new byte[count];
        System.arraycopy(buffer, 0, pArray, 0, count);

        if (pArray.length == 0) {
            return new byte[0];
        }
        // Only complete groups of four count, so one to three characters after the last full group
        // are never decoded.
        int quadCount = pArray.length / 4;
        int length = pArray.length;
        while (true) {
            if (pArray[length - 1] == (byte)61) {
                length--;
                if (length == 0) {
                    return new byte[0];
                }
            } else {
                // Size is three bytes per group minus one per trimmed pad. For 8 characters ending
                // in '==', length drops to 6 and the array holds min(6, 8) - 2 = 4 bytes.
                byte[] decoded = new byte[Math.min(length, quadCount * 4) - quadCount];
                int outIndex = 0;
                int quad = 0;
                while (quad < quadCount) {
                    int dataIndex = quad * 4;
                    third = pArray[dataIndex + 2];
                    byte fourth = pArray[dataIndex + 3];
                    byte first6 = DECODE_TABLE[pArray[dataIndex]];
                    byte second6 = DECODE_TABLE[pArray[dataIndex + 1]];
                    // A pad in third position yields one byte, a pad only in fourth position
                    // yields two, and no pad yields three.
                    if (third == (byte)61) {
                        padFlag = 1;
                    } else {
                        padFlag = 0;
                    }
                    if (padFlag != 0) {
                        decoded[outIndex] = (byte)((first6 << 2) | (second6 >> 4));
                    } else {
                        byte third6;
                        if (fourth == (byte)61) {
                            padFlag = 1;
                        } else {
                            padFlag = 0;
                        }
                        if (padFlag != 0) {
                            third6 = DECODE_TABLE[third];
                            decoded[outIndex] = (byte)((first6 << 2) | (second6 >> 4));
                            decoded[outIndex + 1] = (byte)(((second6 & 15) << 4) | ((third6 >> 2) & 15));
                        } else {
                            third6 = DECODE_TABLE[third];
                            decoded[outIndex] = (byte)((first6 << 2) | (second6 >> 4));
                            decoded[outIndex + 1] = (byte)(((second6 & 15) << 4) | ((third6 >> 2) & 15));
                            decoded[outIndex + 2] = (byte)((third6 << 6) | DECODE_TABLE[fourth]);
                        }
                    }
                    outIndex += 3;
                    quad++;
                }
                return decoded;
            }
        }
    }
}
