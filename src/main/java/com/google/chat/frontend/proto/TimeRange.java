/*
 * Holds two signed 64-bit values and converts them to and from protobuf wire format through the
 * nano runtime. mergeFrom sets a presence flag for each value. writeTo and getSerializedSize each
 * include a value when its flag is set or it is non-zero, then add any preserved unknown fields;
 * getCachedSize returns the last computed total. With no string fields, writeTo declares only
 * OutOfSpaceException.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class TimeRange extends MessageNano {
    public static final TimeRange[] EMPTY_ARRAY = new TimeRange[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * firstValue and its flag are private and, within this class, set only by mergeFrom; a zero
     * read from the wire is still written back because the flag is set.
     */
    private long firstValue = 0;
    private boolean hasFirstValue = false;
    public long secondValue = 0;
    private boolean hasSecondValue = false;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with wire type 0 (varint); a repeated tag
                // overwrites the earlier value.
                case 8:
                    this.firstValue = input.readInt64();
                    this.hasFirstValue = true;
                    continue;
                case 16:
                    this.secondValue = input.readInt64();
                    this.hasSecondValue = true;
                    continue;
                default:
                    // keep unrecognized fields; stop when the tag ends the message
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.hasFirstValue || this.firstValue != 0) {
            codedOutputByteBufferNano.writeInt64(1, this.firstValue);
        }
        if (this.hasSecondValue || this.secondValue != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.secondValue);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // A cachedSize of -1 means not yet computed; values changed later are not reflected until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasFirstValue || this.firstValue != 0) {
            // Negative values encode as 10-byte varints, so a firstValue of -1 costs 1 + 10 = 11
            // bytes, while 1000 costs 1 + 2 = 3.
            i = 0 + CodedOutputByteBufferNano.computeInt64Size(1, this.firstValue);
        }
        if (this.hasSecondValue || this.secondValue != 0) {
            i += CodedOutputByteBufferNano.computeInt64Size(2, this.secondValue);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
