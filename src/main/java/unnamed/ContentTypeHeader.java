/*
 * Header-backed message whose constructor sets message type 132. It reads the content type as
 * bytes under key 132, and reads and writes From as an encoded value under key 137.
 */
package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

public final class ContentTypeHeader extends ContentMessage {
  public ContentTypeHeader() throws InvalidHeaderValueException {
    setMessageType(132);
  }

  ContentTypeHeader(RawHeader header, ContentIndex contentTypeValue) {
    super(header, contentTypeValue);
  }

  public final byte[] getContentType() {
    return this.header.getByteArray(132);
  }

  @Override
  public final EncodedValue getFrom() {
    return this.header.getEncodedValue(137);
  }

	@Override
	public final void setFrom(EncodedValue from) {
		this.header.setEncodedValue(from, 137);
	}
}
