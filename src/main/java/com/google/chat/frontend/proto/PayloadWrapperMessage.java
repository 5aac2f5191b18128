/*
 * Wraps a single optional ItemEntry as field 1 and converts it to and from protobuf wire format.
 * mergeFrom parses each field-1 record into a new ItemEntry, so the last one read wins, and keeps
 * other tags as unknown data. writeTo and getSerializedSize emit the payload only when it is
 * non-null, followed by the unknown data, and the size is stored for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PayloadWrapperMessage extends MessageNano {
	/**
	 * Shared zero-length array that other code can use as an empty list of this type without
	 * allocating.
	 */
	public static final PayloadWrapperMessage[] EMPTY_ARRAY;
	public ItemEntry payload;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize;

	static {
		EMPTY_ARRAY = new PayloadWrapperMessage[0];
	}

	public PayloadWrapperMessage() {
		this.payload = null;
		this.cachedSize = -1;
	}

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		while (true) {
			final int tag = input.readTag();
			switch (tag) {
				case 0: {
					return this;
				}
				case 10: {
					input.readMessage(this.payload = new ItemEntry());
					continue;
				}
				default: {
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<UnknownFieldData>();
					}
					if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output)
			throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
		if (this.payload != null) {
			output.writeMessage(1, this.payload);
		}
		WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0) {
			this.getSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		// A null payload adds nothing, so an empty wrapper serializes to zero bytes unless unknown
		// fields were kept.
		int size = 0;
		if (this.payload != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
		}
		return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
	}
}
