/*
 * Protocol buffer nano message holding one unsigned 64-bit value at field 1, with a public
 * has-flag recording whether the value was parsed or set. mergeFrom, writeTo and getSerializedSize
 * share the same field-number and presence rules, and getSerializedSize caches its total for
 * getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class LongValueMessage extends MessageNano {
    private static LongValueMessage[] EMPTY_ARRAY = new LongValueMessage[0];
    private List<UnknownFieldData> unknownFieldData;
    public long value = 0;
    /**
     * Public, so a caller that assigns value directly must also set this for a zero to be sent;
     * writeTo skips zero otherwise.
     */
    public boolean hasValue = false;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type; a later occurrence in the stream overwrites
            // an earlier one.
            if (tag == 8) {
                this.value = input.readUInt64();
                this.hasValue = true;
            } else {
                if (this.unknownFieldData == null) {
                    this.unknownFieldData = new ArrayList();
                }
                if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.hasValue || this.value != 0) {
            codedOutputByteBufferNano.writeUInt64(1, this.value);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Computes the size only while the cache still holds -1; after that the stored value is
        // returned unchanged until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasValue || this.value != 0) {
            i = 0 + CodedOutputByteBufferNano.computeUInt64Size(1, this.value);
        }
        // Unknown fields keep their original encoded size, so data this class cannot interpret
        // still counts toward the total.
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
