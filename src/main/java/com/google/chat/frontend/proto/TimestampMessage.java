/*
 * Holds a single int64 timestamp as field 1 in the protobuf nano wire format, together with any
 * unrecognised fields. mergeFrom sets timestamp and hasTimestamp from tag 8. writeTo and
 * getSerializedSize include the field when it was parsed or is nonzero, so their sizes agree.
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

public final class TimestampMessage extends MessageNano {
    private static TimestampMessage[] EMPTY_ARRAY = new TimestampMessage[0];
    private long timestamp = 0;
    /**
     * Lets a timestamp of 0 read from input be written back, while an untouched 0 is omitted.
     */
    private boolean hasTimestamp = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // 8 is field 1 as a varint (1 << 3 | 0); readInt64 decodes the varint as a signed
                // 64-bit value.
                case 8:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(1, this.timestamp);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Example: a timestamp of 1 gives 2 bytes, tag 8 and one varint byte, while a negative value
     * takes the full 10-byte varint plus the tag.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasTimestamp || this.timestamp != 0) {
            size = 0 + CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
