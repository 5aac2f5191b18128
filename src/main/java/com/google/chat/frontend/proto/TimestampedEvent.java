/*
 * Holds a protobuf message with three optional nested messages (fields 1, 4 and 5), a signed
 * 64-bit value in field 2 and a string in field 3, plus unknown fields. parseFrom creates an
 * instance and lets MessageNano.mergeFrom drive mergeFrom, which accepts the fields in any order.
 * writeTo emits fields in number order 1 to 5 whatever the input order was. getSerializedSize
 * applies the same presence tests to compute and cache the size.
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

public final class TimestampedEvent extends MessageNano {

	private static TimestampedEvent[] EMPTY_ARRAY = new TimestampedEvent[0];
	public ResponseStatus source = null;
	public ChatEvent2 details = null;
	/**
	 * Private with no accessor in this class, so it is filled only by mergeFrom and read back only
	 * by writeTo and getSerializedSize.
	 */
	private ConversationSettings extra = null;
	private long timestamp = 0L;
	/**
	 * The presence flags let a zero timestamp or an empty id that arrived in the input be written
	 * back; the value checks alone would drop them.
	 */
	private boolean hasTimestamp = false;
	private String eventId = "";
	private boolean hasEventId = false;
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

					this.source = new ResponseStatus();

					input.readMessage(source);
					break;
				// Tag 16 is field 2 as a varint; tag 26 below is field 3, length-delimited.
				case 16:
					this.timestamp = input.readInt64();
					this.hasTimestamp = true;
					break;
				case 26:
					this.eventId = input.readString();
					this.hasEventId = true;
					break;
				case 34:

					this.details = new ChatEvent2();

					input.readMessage(details);
					break;
				// Tag 42 is field 5, length-delimited. A repeat replaces the earlier message.
				case 42:

					this.extra = new ConversationSettings();

					input.readMessage(extra);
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
		if (this.source != null) {
			out.writeMessage(1, source);
		}

		// Written when it was read from the input or is non-zero. For example, an unread timestamp
		// of 0 produces no bytes.
		if (this.hasTimestamp || this.timestamp != 0L) {
			out.writeInt64(2, timestamp);
		}

		if (this.hasEventId || !this.eventId.equals("")) {
			out.writeString(3, eventId);
		}
		if (this.details != null) {
			out.writeMessage(4, details);
		}
		if (this.extra != null) {
			out.writeMessage(5, extra);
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
			size += CodedOutputByteBufferNano.computeMessageSize(1, source);
		}

		if (this.hasTimestamp || this.timestamp != 0L) {
			size += CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
		}

		// Uses the same test as writeTo, so an empty eventId adds bytes only when it was read from
		// the input.
		if (this.hasEventId || !this.eventId.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(3, eventId);
		}

		if (this.details != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(4, details);
		}

		if (this.extra != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(5, extra);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}

	/**
	 * Parses a whole byte array into a new instance by way of mergeFrom above.
	 */
	public static TimestampedEvent parseFrom(byte[] data) {
		return MessageNano.mergeFrom(new TimestampedEvent(), data);
	}
}
