/*
 * Holds a protobuf message with an int32 in field 1, an unsigned 64-bit value in field 2 and a
 * string in field 3, and keeps unknown fields aside. mergeFrom sets a has-flag for each scalar it
 * reads. writeTo and getSerializedSize emit a field when its flag is set or its value differs from
 * the default. Both use identical tests, so the computed size matches the written bytes.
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

public final class KindValueMessage extends MessageNano {

	public static final KindValueMessage[] EMPTY_ARRAY = new KindValueMessage[0];
	/**
	 * Defaults to 1, not 0, so writeTo and getSerializedSize compare against 1 when deciding
	 * whether to emit field 1.
	 */
	private int kind = 1;
	private boolean hasKind = false;
	private long value = 0L;
	private boolean hasValue = false;
	private String label = "";
	private boolean hasLabel = false;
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
					this.kind = input.readInt32();
					this.hasKind = true;
					break;
				case 16:
					// readUInt64 returns the value in a signed long, so values above
					// Long.MAX_VALUE appear negative here.
					this.value = input.readUInt64();
					this.hasValue = true;
					break;
				case 26:
					this.label = input.readString();
					this.hasLabel = true;
					break;
				default:
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<>();
					}

					if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException,
			UnsupportedEncodingException {
		// Example: a kind of 1 read from the input sets hasKind and is written even though it
		// equals the default, while an unread kind of 1 is skipped.
		if (this.kind != 1 || this.hasKind) {
			out.writeInt32(1, this.kind);
		}

		if (this.hasValue || this.value != 0L) {
			out.writeUInt64(2, this.value);
		}

		if (this.hasLabel || !this.label.equals("")) {
			out.writeString(3, this.label);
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
		int size = 0;
		if (this.kind != 1 || this.hasKind) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
		}

		if (this.hasValue || this.value != 0L) {
			size += CodedOutputByteBufferNano.computeUInt64Size(2, value);
		}

		// Mirrors the test in writeTo, so an empty label counts toward the size only when it was
		// read from the input.
		if (this.hasLabel || !this.label.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(3, label);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}
