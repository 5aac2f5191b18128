package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

import java.util.HashMap;

/**
 * The header fields of an MMS PDU, by field code: octet values, long integers, byte strings and
 * encoded strings.
 */
public final class RawHeader {
    private final HashMap<Integer, Object> fields = new HashMap<Integer, Object>();

    /** An octet field; 0 when unset. */
    public final int getIntValue(int field) {
        Integer value = (Integer) fields.get(field);
        return value == null ? 0 : value.intValue();
    }

    /** Message types (field 140) run from 128 to 151; other octets from 0 to 255. */
    public final void setIntValue(int value, int field) throws InvalidHeaderValueException {
        boolean valid = field == 140 ? value >= 128 && value <= 151 : value >= 0 && value <= 255;
        if (!valid) {
            throw new InvalidHeaderValueException("Invalid value " + value + " for field " + field);
        }
        fields.put(field, value);
    }

    /** A long-integer field such as a date or size; -1 when unset. */
    public final long getLongInteger(int field) {
        Long value = (Long) fields.get(field);
        return value == null ? -1L : value.longValue();
    }

    public final byte[] getByteArray(int field) {
        return (byte[]) fields.get(field);
    }

    public final void setByteArray(byte[] value, int field) {
        if (value == null) {
            throw new NullPointerException();
        }
        fields.put(field, value);
    }

    public final EncodedValue getEncodedValue(int field) {
        return (EncodedValue) fields.get(field);
    }

    public final void setEncodedValue(EncodedValue value, int field) {
        if (value == null) {
            throw new NullPointerException();
        }
        fields.put(field, value);
    }
}
