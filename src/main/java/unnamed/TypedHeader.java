/*
 * Header set whose no-argument constructor sets message type 136 and whose From value is stored
 * and read under field code 137.
 */
package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

public final class TypedHeader extends MessageHeaders {
    public TypedHeader() throws InvalidHeaderValueException {
        setMessageType(136);
    }

    TypedHeader(RawHeader header) {
        super(header);
    }

    @Override
    public final EncodedValue getFrom() {
        return header.getEncodedValue(137);
    }

    @Override
    public final void setFrom(EncodedValue value) {
        header.setEncodedValue(value, 137);
    }
}
