/*
 * Holds an int32 type at field 1 and an unsigned 64-bit count at field 2, and converts them to and
 * from protobuf bytes with the nano runtime. mergeFrom sets each value with its public presence
 * flag and keeps unknown tags. writeTo and getSerializedSize write a field when it differs from 0
 * or its flag is set. getCachedSize returns the size cached by the last getSerializedSize call.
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

public final class TypedCount extends MessageNano {
    public boolean hasCount = false;
    public boolean hasType = false;
    private int cachedSize = -1;
    public long count = 0;
    private static TypedCount[] emptyArray = new TypedCount[0];
    /**
     * Defaults to 0, so field 1 is written when type is non-zero or hasType is set.
     */
    public int type = 0;
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1, varint.
                case 8:
                    this.type = input.readInt32();
                    this.hasType = true;
                    break;
                // Tag 16 is field 2, varint. readUInt64 stores into a signed long, so counts above
                // Long.MAX_VALUE appear negative but are written back as the same bits.
                case 16:
                    this.count = input.readUInt64();
                    this.hasCount = true;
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
     * Declares only OutOfSpaceException; the message has no string or bytes field.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.type != 0 || this.hasType) {
            output.writeInt32(1, this.type);
        }
        if (this.hasCount || this.count != 0) {
            output.writeUInt64(2, this.count);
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
        // Uses the same conditions as writeTo, then adds the unknown fields and caches the total.
        if (this.type != 0 || this.hasType) {
            size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.hasCount || this.count != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.count);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
