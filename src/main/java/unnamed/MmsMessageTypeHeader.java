/*
 * MMS header set whose no-argument constructor sets message type 134, while the other constructor
 * wraps an existing RawHeader.
 */
package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

public final class MmsMessageTypeHeader extends MessageHeaders {

    public MmsMessageTypeHeader() throws InvalidHeaderValueException {
        super();
        //Set the default message type
        setMessageType(134);
    }

    MmsMessageTypeHeader(RawHeader from) {
        super(from);
    }
}
