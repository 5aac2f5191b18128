/*
 * Reads and writes a protobuf nano message with one known field, a nested header at field 1,
 * passing every other field through as unknown data. parseFrom starts from a new instance and
 * hands the bytes to mergeFrom. writeTo writes the header before the unknown fields, and
 * getSerializedSize computes the matching size and caches it.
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

public final class EventWrapper extends MessageNano {
    private static EventWrapper[] EMPTY_ARRAY = new EventWrapper[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Stays null unless field 1 was parsed or the caller assigns it; null means the field is left
     * off the wire.
     */
    public ChatHeader header = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Field 1 with length-delimited wire type ((1 << 3) | 2); a later field-1 entry
                // overwrites the header rather than merging.
                case 10:
                    this.header = new ChatHeader();
                    input.readMessage(this.header);
                    continue;
                default:
                    // Unknown tags are buffered so they can be written back; storeUnknownField
                    // returning false ends the loop.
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
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // A cachedSize below zero marks the size as never computed, so the first call computes it.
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
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Creates an EventWrapper and fills it from the entire byte array.
     */
    public static EventWrapper parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new EventWrapper(), data);
    }
}
