/*
 * Holds three optional nested messages in fields 1, 2 and 3 and keeps any other fields as unknown
 * data. mergeFrom allocates a fresh nested object on each matching tag and reads into it, so a
 * repeated field keeps only its last value. writeTo skips null fields and writes the rest in field
 * order. getSerializedSize adds up the same fields to fill cachedSize.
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

public final class TripleMessage extends MessageNano {

	private static TripleMessage[] EMPTY_ARRAY = new TripleMessage[0];
	/**
	 * All three are private with no accessors here, so within this class they are set only by
	 * mergeFrom.
	 */
	private ChatRef first = null;
	private EntityId second = null;
	private ErrorMessage third = null;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				// Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited.
				case 10:
					this.first = new ChatRef();

					input.readMessage(first);
					break;
				case 18:
					this.second = new EntityId();

					input.readMessage(second);
					break;
				case 26:
					this.third = new ErrorMessage();

					input.readMessage(third);
					break;
				default:
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<>();
					}

					// A false result ends the merge and returns the fields read so far.
					if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException,
			UnsupportedEncodingException {
		if (this.first != null) {
			out.writeMessage(1, first);
		}

		if (this.second != null) {
			out.writeMessage(2, second);
		}

		if (this.third != null) {
			out.writeMessage(3, third);
		}

		WireFormatNano.writeUnknownFields(unknownFieldData, out);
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
		// Null fields add nothing, so an instance that read none of the three counts only its
		// unknown-field bytes.
		int size = 0;

		if (this.first != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, first);
		}

		if (this.second != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(2, second);
		}

		if (this.third != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(3, third);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}
