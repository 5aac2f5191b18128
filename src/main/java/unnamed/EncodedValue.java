package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * A header string as carried in an MMS PDU: its bytes and the MIBenum of their character set.
 */
public final class EncodedValue {
    private final int charset;
    private final byte[] data;

    public EncodedValue(int charset, byte[] data) {
        if (data == null) {
            throw new NullPointerException();
        }
        this.charset = charset;
        this.data = data.clone();
    }

    /** The text, decoded with its character set (ISO-8859-1 when that is unknown). */
    public final String getString() {
        try {
            return new String(data, charset == 0 ? "iso-8859-1" : CharsetNames.nameFor(charset));
        } catch (UnsupportedEncodingException e) {
            try {
                return new String(data, "iso-8859-1");
            } catch (UnsupportedEncodingException e2) {
                return new String(data);
            }
        }
    }
}
