/*
 * Holds a protobuf message with an optional nested message in field 1, a repeated nested message
 * in field 2 and a boolean in field 3, plus unknown fields. parseFrom builds an empty instance and
 * hands the bytes to MessageNano.mergeFrom, which drives mergeFrom below. writeTo and
 * getSerializedSize test the same conditions, so they agree on the size, and getCachedSize reuses
 * the stored size.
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

public final class ItemsFlagMessage extends MessageNano {

	private static ItemsFlagMessage[] EMPTY_ARRAY = new ItemsFlagMessage[0];
	public ResponseStatus source = null;
	public ItemEntry[] items = null;
	private boolean flag = false;
	/**
	 * Set when field 3 was read, so a false value that arrived in the input is still written back
	 * out.
	 */
	private boolean hasFlag = false;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize = -1;

	public ItemsFlagMessage() {
		// Starts as an empty array, not null, so the append in mergeFrom and the loops in writeTo
		// can read its length.
		this.items = ItemEntry.EMPTY_ARRAY;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.source = new ResponseStatus();

					input.readMessage(source);
					break;
				case 18:
					// Reads a run of consecutive tag-18 elements into a grown array. Example: 1
					// held item plus a run of 2 gives 3 slots; slot 0 is copied and slots 1 and 2
					// are read, with readTag consuming only the tag between them.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					int i = items.length;

					ItemEntry[] newItems = new ItemEntry[i + arrayLength];

					System.arraycopy(this.items, 0, newItems, 0, i);
					this.items = newItems;

					// the tag between two consecutive elements is consumed here
					for (; i < items.length - 1; ++i) {
						this.items[i] = new ItemEntry();
						input.readMessage(items[i]);
						input.readTag();
					}

					items[i] = new ItemEntry();
					input.readMessage(items[i]);
					break;
				// Tag 24 is field 3 as a varint; readBool turns it into the flag.
				case 24:
					this.flag = input.readBool();
					this.hasFlag = true;
					break;
				default:
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<>();
					}

					if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException,
			UnsupportedEncodingException {
		if (this.source != null) {
			out.writeMessage(1, source);
		}

		ItemEntry[] itemArray;
		int itemCount = (itemArray = this.items).length;

		for (int index = 0; index < itemCount; ++index) {
			ItemEntry item = itemArray[index];
			out.writeMessage(2, item);
		}

		// The flag is written when it was read or is true, so an unread false flag is left off the
		// wire.
		if (this.hasFlag || this.flag) {
			out.writeBool(3, flag);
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
		if (this.source != null) {
			size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, source);
		}

		ItemEntry[] itemArray;
		int itemCount = (itemArray = this.items).length;

		for (int index = 0; index < itemCount; ++index) {
			ItemEntry item = itemArray[index];
			size += CodedOutputByteBufferNano.computeMessageSize(2, item);
		}

		// Uses the same presence rule as writeTo, so the size counts field 3 exactly when it is
		// written.
		if (this.hasFlag || this.flag) {
			size += CodedOutputByteBufferNano.fa(3);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}

	/**
	 * Parses a whole byte array into a fresh instance by way of mergeFrom above.
	 */
	public static ItemsFlagMessage parseFrom(byte[] data) {
		return MessageNano.mergeFrom(new ItemsFlagMessage(), data);
	}
}
