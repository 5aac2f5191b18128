package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

/**
 * Typed access to RawHeader header values by numeric key: 140 for message type, 141 for version,
 * 137 for From.
 */
public class MessageHeaders {
	RawHeader header;
  public MessageHeaders(){
		header = new RawHeader(); 
	}

  /**
   * Keeps the given RawHeader rather than copying it, so changes through either reference show in
   * both.
   */
  MessageHeaders(RawHeader header) {
    this.header = header;
  }

  public final int getMessageType() {
    return this.header.getIntValue(140);
  }

  public final void setMessageType(int value) throws InvalidHeaderValueException {
    this.header.setIntValue(value, 140);
  }

	/**
	 * Always writes the fixed value 0x12 under key 141.
	 */
	public final void setMmsVersion()
			throws InvalidHeaderValueException{
		header.setIntValue(0x12, 141);
	}

  public EncodedValue getFrom() {
		return this.header.getEncodedValue(137);
	}

	public void setFrom(EncodedValue from) {
		this.header.setEncodedValue(from, 137);
	}
}
