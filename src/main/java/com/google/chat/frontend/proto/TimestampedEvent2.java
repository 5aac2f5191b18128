/*
 * Carries a nested header in field 1 and an int64 timestamp in field 2 as a protobuf nano message,
 * keeping any other fields as unknown data. parseFrom fills a new instance through mergeFrom.
 * writeTo emits the header, the timestamp and then the unknown fields, and getSerializedSize sums
 * the same parts and stores the total for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class TimestampedEvent2 extends MessageNano {
    private static TimestampedEvent2[] EMPTY_ARRAY = new TimestampedEvent2[0];
    private List<UnknownFieldData> unknownFieldData;
    public ChatHeader header = null;
    public long timestamp = 0;
    /**
     * Set when field 2 is parsed, so a timestamp of 0 present in the input is written back;
     * assigning timestamp directly leaves the flag false, and a 0 is then omitted.
     */
    private boolean hasTimestamp = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.header = new ChatHeader();
                    input.readMessage(this.header);
                    continue;
                // Tag 16 is field 2 as a varint; readInt64 accepts the full signed 64-bit range.
                case 16:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Written when the timestamp came from input or is non-zero.
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(2, this.timestamp);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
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
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        // Uses the same condition as writeTo, so a zero timestamp adds no bytes unless it came
        // from input.
        if (this.hasTimestamp || this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Returns a new TimestampedEvent2 filled from the whole array.
     */
    public static TimestampedEvent2 parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new TimestampedEvent2(), data);
    }
}
