/*
 * Encodes and decodes a protobuf message with three optional nested messages (fields 1 to 3), a
 * string at field 4, a boolean at field 5 and an unsigned 32-bit value at field 6, using the nano
 * runtime. mergeFrom replaces each field as its tag arrives, setting a presence flag for the
 * scalars and keeping unrecognised tags. writeTo and getSerializedSize apply identical write
 * conditions in field order 1 to 6, then add unknown fields. getCachedSize returns the size stored
 * by the last getSerializedSize call.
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

public final class ProfileInfo extends MessageNano {
    private int cachedSize = -1;
    public TextPairMessage context = null;
    private boolean flag = false;
    private boolean hasFlag;
    private boolean hasText;
    /**
     * Together with a non-zero priority, this flag decides whether field 6 is written.
     */
    public boolean hasPriority = false;
    public LongValueMessage attachment = null;
    private static ProfileInfo[] emptyArray = new ProfileInfo[0];
    public int priority = 0;
    public DetailedRecord sender = null;
    /**
     * The default is the empty string, so an unset text is skipped unless hasText is set.
     */
    public String text = "";
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.sender = new DetailedRecord();
                    input.readMessage(this.sender);
                    break;
                case 18:
                    this.context = new TextPairMessage();
                    input.readMessage(this.context);
                    break;
                case 26:
                    this.attachment = new LongValueMessage();
                    input.readMessage(this.attachment);
                    break;
                // Tag 34 is field 4, length-delimited: (4 << 3) | 2.
                case 34:
                    this.text = input.readString();
                    this.hasText = true;
                    break;
                case 40:
                    this.flag = input.readBool();
                    this.hasFlag = true;
                    break;
                // Tag 48 is field 6, varint. readUInt32 stores into a signed int, so values of
                // 2^31 or more appear negative here but still count as non-zero when writing.
                case 48:
                    this.priority = input.readUInt32();
                    this.hasPriority = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * The write conditions here must match getSerializedSize exactly, or the cached size will
     * disagree with the bytes written.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
        }
        if (this.context != null) {
            output.writeMessage(2, this.context);
        }
        if (this.attachment != null) {
            output.writeMessage(3, this.attachment);
        }
        if (this.hasText || !this.text.equals("")) {
            output.writeString(4, this.text);
        }
        if (this.hasFlag || this.flag) {
            output.writeBool(5, this.flag);
        }
        // Example: priority 0 with hasPriority false writes nothing, while priority 0 read from
        // input writes field 6 with the value 0.
        if (this.hasPriority || this.priority != 0) {
            output.writeUInt32(6, this.priority);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public final int getSerializedSize() {
        int size = 0;
        if (this.sender != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.sender);
        }
        if (this.context != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.context);
        }
        if (this.attachment != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.attachment);
        }
        if (this.hasText || !this.text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.text);
        }
        if (this.hasFlag || this.flag) {
            // Field 5 is counted under the same condition writeTo uses for it.
            size += CodedOutputByteBufferNano.fa(5);
        }
        if (this.hasPriority || this.priority != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.priority);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
