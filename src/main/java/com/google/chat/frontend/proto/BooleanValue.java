/*
 * Holds one optional boolean as field 1 of a protobuf nano message and carries unrecognized fields
 * through a parse-and-write round trip. mergeFrom reads tags until the input ends. writeTo emits
 * the boolean and then the kept unknown fields. getSerializedSize counts the boolean under the
 * same condition as writeTo, so a length prefix taken from the cached size matches the bytes
 * written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.util.ArrayList;
import java.util.List;

public final class BooleanValue extends MessageNano {
    private static BooleanValue[] EMPTY_ARRAY = new BooleanValue[0];
    private List<UnknownFieldData> unknownFieldData;
    private boolean value = false;
    /**
     * Set by mergeFrom when field 1 arrives, so an explicit false read from input is still written
     * back even though it equals the default.
     */
    private boolean hasValue = false;
    /**
     * -1 means no size has been computed yet; getCachedSize fills it on first use, and it changes
     * only when getSerializedSize runs again.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input; the break leaves the switch and
                // reaches the return below.
                case 0:
                    break;
                // Tag 8 is field 1 with varint wire type ((1 << 3) | 0).
                case 8:
                    this.value = input.readBool();
                    this.hasValue = true;
                    continue;
                default:
                    // Any other tag is kept in unknownFieldData, which is created lazily on the
                    // first one and written back by writeUnknownFields; a false result from
                    // storeUnknownField ends parsing.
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
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if (this.hasValue || this.value) {
            output.writeBool(1, this.value);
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
        if (this.hasValue || this.value) {
            size = 0 + CodedOutputByteBufferNano.fa(1);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
