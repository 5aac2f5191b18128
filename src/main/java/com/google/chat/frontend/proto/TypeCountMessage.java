/*
 * Holds two int32 values in fields 1 and 2, each with a has-flag, and keeps other fields as
 * unknown data. mergeFrom sets a value and its flag together. writeTo and getSerializedSize emit a
 * field when its flag is set or its value is non-zero; they use the same tests, so the cached size
 * matches the written bytes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class TypeCountMessage extends MessageNano {

	private static TypeCountMessage[] EMPTY_ARRAY = new TypeCountMessage[0];
	private int type = 0;
	private boolean hasType = false;
	private int count = 0;
	private boolean hasCount = false;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				// Tags 8 and 16 are fields 1 and 2 in varint form.
				case 8:
					this.type = input.readInt32();
					this.hasType = true;
					break;
				case 16:
					this.count = input.readInt32();
					this.hasCount = true;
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
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		// Example: a type of 0 read from the input sets hasType and is written, while a type of 0
		// that was never read is skipped.
		if (this.type != 0 || this.hasType) {
			output.writeInt32(1, this.type);
		}

		if (this.hasCount || this.count != 0) {
			output.writeInt32(2, this.count);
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
		// size is still 0 at this point, so assigning here is the same as adding.
		if (this.type != 0 || this.hasType) {
			size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, type);
		}

		if (this.hasCount || this.count != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(2, count);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}
