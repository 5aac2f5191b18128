/*
 * Nano-protobuf message with an optional nested ResponseStatus as field 1 and a hangout id string
 * as field 2. mergeFrom fills both from a stream, while getSerializedSize and writeTo emit them in
 * the same order, followed by any preserved unknown fields.
 */
package unnamed;

import com.google.chat.frontend.proto.ResponseStatus;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**  Message with a nested status message (1) and a hangout id (2). */
public final class HangoutMessage extends com.google.protobuf.nano.e {
	private static HangoutMessage[] EMPTY_ARRAY = new HangoutMessage[0];

	public static HangoutMessage parseFrom(byte[] data)
			 {
		return com.google.protobuf.nano.e.mergeFrom(new HangoutMessage(), data);
	}

	private ResponseStatus contact = null;
	public String hangoutId = "";
	private boolean hasHangoutId = false;
	private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	@Override
	public final com.google.protobuf.nano.e mergeFrom(com.google.protobuf.nano.c in) {
		while (true) {
			int tag = in.readTag();
			switch (tag) {
			case 0:
				return this;
			default: {
				if (unknownFieldData == null) {
					unknownFieldData = new ArrayList<com.google.protobuf.nano.UnknownFieldData>();
				}
				// Unrecognized tags are kept in unknownFieldData and written back out later; a
				// false result stops parsing at this point.
				if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, in, tag)) {
					continue;
				} else {
					return this;
				}
			}
			// Tag 10 is field 1 with a length-delimited wire type (1<<3 | 2); a repeated
			// occurrence replaces the earlier status instead of merging into it.
			case 10: {
				contact = new ResponseStatus();
				in.readMessage(contact);
				break;
			}
			case 18: {
				hangoutId = in.readString();
				hasHangoutId = true;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out)
			throws CodedOutputByteBufferNano.OutOfSpaceException,
			UnsupportedEncodingException {
		if (contact != null) {
			out.writeMessage(1, contact);
		}
		// hasHangoutId keeps an explicitly parsed empty string on the wire; an unset empty default
		// is skipped.
		if (hasHangoutId || !hangoutId.equals("")) {
			out.writeString(2, hangoutId);
		}
		com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, out);
	}

	@Override
	public final int getCachedSize() {
		// A value of -1 means no size has been computed yet; the cached value reflects the fields
		// as of the last getSerializedSize call.
		if (cachedSize < 0) {
			getSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		if (contact != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, contact);
		}
		if (hasHangoutId || !hangoutId.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, hangoutId);
		}
		size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
		cachedSize = size;
		return size;
	}
}
