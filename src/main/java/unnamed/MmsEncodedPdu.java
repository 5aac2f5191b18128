/*
 * Builds message headers. The public constructor sets type 131 and the version, then stores pdu
 * under 152 and contentType under 149; the other wraps a RawHeader.
 */
package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

public final class MmsEncodedPdu extends MessageHeaders {
    public MmsEncodedPdu(byte[] pdu, int contentType) throws InvalidHeaderValueException {
        setMessageType(131);
        setMmsVersion();
        this.header.setByteArray(pdu, 152);
        this.header.setIntValue(contentType, 149);
    }

    MmsEncodedPdu(RawHeader rawHeader) {
        super(rawHeader);
    }
}
