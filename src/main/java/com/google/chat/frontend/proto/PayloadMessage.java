/*
 * Wraps a single optional nested message in field 1 and keeps any other fields it meets as unknown
 * data. mergeFrom reads until tag 0. writeTo writes the nested message when present, followed by
 * the unknown fields. getSerializedSize sums the same parts into cachedSize for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PayloadMessage extends MessageNano {

	private static PayloadMessage[] EMPTY_ARRAY = new PayloadMessage[0];
	public PhotoRef payload = null;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1, length-delimited. Each occurrence replaces payload with a
				// fresh message, so only the last one in the input remains.
				case 10:
					this.payload = new PhotoRef();

					input.readMessage(payload);
					break;
				default:
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<>();
					}

					// A false result ends the merge early and returns the fields read so far.
					if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
			UnsupportedEncodingException {
		if (this.payload != null) {
			output.writeMessage(1, payload);
		}

		WireFormatNano.writeUnknownFields(unknownFieldData, output);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0) {
			getSerializedSize();
		}

		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		// Counts the payload only when it is non-null, matching the check in writeTo.
		if (this.payload != null) {
			size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, payload);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}
