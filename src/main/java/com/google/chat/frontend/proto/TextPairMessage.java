/*
 * Holds two strings, fields 1 and 2, and converts them to and from protobuf wire format. mergeFrom
 * sets each string's has-flag when it reads that field. writeTo and getSerializedSize emit a
 * string when its flag is set or its text is non-empty, and they check the same conditions so the
 * cached size matches what is written.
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

public final class TextPairMessage extends MessageNano {
	private static TextPairMessage[] emptyArray;
	public String firstText;
	private boolean hasFirstText;
	/**
	 * Private, so outside code sees only firstText, yet secondText still round-trips through
	 * mergeFrom and writeTo.
	 */
	private String secondText;
	private boolean hasSecondText;
	private List<UnknownFieldData> unknownFieldData;
	private int cachedSize;

	static {
		TextPairMessage.emptyArray = new TextPairMessage[0];
	}

	public TextPairMessage() {
		this.firstText = "";
		this.hasFirstText = false;
		this.secondText = "";
		this.hasSecondText = false;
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
					// A later field-1 record overwrites the earlier string rather than appending
					// to it.
					this.firstText = input.readString();
					this.hasFirstText = true;
					continue;
				}
				case 18: {
					this.secondText = input.readString();
					this.hasSecondText = true;
					continue;
				}
				default: {
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<UnknownFieldData>();
					}
					// False means an end-group tag was reached, so this message's parse ends
					// there.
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
		if (this.hasFirstText || !this.firstText.equals("")) {
			output.writeString(1, this.firstText);
		}
		if (this.hasSecondText || !this.secondText.equals("")) {
			output.writeString(2, this.secondText);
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
		int size = 0;
		// computeStringSize counts the tag, the length prefix and the UTF-8 bytes, the same parts
		// writeString emits.
		if (this.hasFirstText || !this.firstText.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(1, this.firstText);
		}
		if (this.hasSecondText || !this.secondText.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.secondText);
		}
		return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
	}
}
