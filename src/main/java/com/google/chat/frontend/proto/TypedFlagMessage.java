/*
 * Holds an int32 in field 1 and a boolean in field 2, each tracked with a has-flag, plus unknown
 * fields. mergeFrom reads both as varints (tags 8 and 16) and sets the matching flag. writeTo
 * emits a field when it was read or differs from its default. getSerializedSize uses the same
 * tests, so cachedSize matches what writeTo produces.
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

public final class TypedFlagMessage extends MessageNano {

	/**
	 * A zero-length array that can be shared as the initial value of repeated fields of this type,
	 * as the other messages here do with their element types' EMPTY_ARRAY.
	 */
	public static final TypedFlagMessage[] EMPTY_ARRAY = new TypedFlagMessage[0];
	private int type = 0;
	private boolean hasType = false;
	private boolean enabled = false;
	private boolean hasEnabled = false;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:

					return this;
				case 8:

					this.type = input.readInt32();
					this.hasType = true;
					break;
				case 16:

					this.enabled = input.readBool();
					this.hasEnabled = true;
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
		if (this.type != 0 || this.hasType) {
			output.writeInt32(1, this.type);
		}

		// A true flag is always written; a false flag is written only if it was read from the
		// input.
		if (this.hasEnabled || this.enabled) {
			output.writeBool(2, this.enabled);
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
		if (this.type != 0 || this.hasType) {
			size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, type);
		}

		// Uses the same test as writeTo, so field 2 is counted exactly when it is written.
		if (this.hasEnabled || this.enabled) {
			size += CodedOutputByteBufferNano.fa(2);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}
