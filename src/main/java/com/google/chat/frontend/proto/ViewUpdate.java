/*
 * Holds an optional nested message in field 1 and two int32 values in fields 2 and 3 with
 * has-flags, plus unknown fields. mergeFrom fills them in any order and replaces the nested
 * message on each occurrence. writeTo writes them back in field order. getSerializedSize mirrors
 * writeTo's presence tests to compute and cache the byte count that getCachedSize returns.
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

public final class ViewUpdate extends MessageNano {

	private static ViewUpdate[] EMPTY_ARRAY = new ViewUpdate[0];
	public EntityId view = null;
	/**
	 * Private with no accessor here, unlike newView, so outside code cannot read the value taken
	 * from field 2.
	 */
	private int previousView = 0;
	private boolean hasPreviousView = false;
	/**
	 * Public, but its flag is private, so a value assigned directly is written only when it is
	 * non-zero.
	 */
	public int newView = 0;
	private boolean hasNewView = false;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:

					this.view = new EntityId();

					input.readMessage(view);
					break;
				// Tags 16 and 24 are fields 2 and 3 in varint form.
				case 16:
					this.previousView = input.readInt32();
					this.hasPreviousView = true;
					break;
				case 24:
					this.newView = input.readInt32();
					this.hasNewView = true;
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
		if (this.view != null) {
			out.writeMessage(1, view);
		}

		// Example: a previousView of 0 read from the input is written because hasPreviousView is
		// set, while an unread 0 is left out.
		if (this.previousView != 0 || this.hasPreviousView) {
			int previous = this.previousView;
			out.writeInt32(2, previous);
		}

		if (this.newView != 0 || this.hasNewView) {
			int current = this.newView;
			out.writeInt32(3, current);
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

		if (this.view != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, view);
		}

		// Uses the same tests as writeTo, so the cached size matches the bytes written.
		if (this.previousView != 0 || this.hasPreviousView) {
			int previous = this.previousView;
			size += CodedOutputByteBufferNano.computeInt32Size(2, previous);
		}

		if (this.newView != 0 || this.hasNewView) {
			int current = this.newView;
			size += CodedOutputByteBufferNano.computeInt32Size(3, current);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}
