/*
 * Wraps MessageHeaders; the public constructor sets message type 129, and the getters read header
 * entries 139 and 146.
 */
package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

public final class MmsHeader extends MessageHeaders {
  public MmsHeader() throws InvalidHeaderValueException {
    super();
    setMessageType(129);
  }

  MmsHeader(RawHeader header) {
    super(header);
  }

  public final byte[] getEncodedValue() {
    return header.getByteArray(139);
  }

  public final int getIntegerValue() {
    return header.getIntValue(146);
  }
}
