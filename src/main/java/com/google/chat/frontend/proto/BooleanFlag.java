/*
 * Holds a single boolean as field 1 and converts it to and from the protobuf nano wire format,
 * keeping any fields it doesn't recognise. mergeFrom fills flag and hasFlag and stores unknown
 * tags. writeTo and getSerializedSize apply the same presence test, so the size they report
 * matches the bytes written, and getCachedSize reuses the last computed size.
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

public final class BooleanFlag extends MessageNano {
    private static BooleanFlag[] EMPTY_ARRAY = new BooleanFlag[0];
    private boolean flag = false;
    /**
     * Set once field 1 is parsed, so an explicit false read from input is written back; with both
     * this and flag false, field 1 is omitted.
     */
    private boolean hasFlag = false;
    /**
     * -1 means no size has been computed yet; each getSerializedSize call stores its result here.
     */
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    /**
     * Reads tags until readTag returns 0 at the end of input. Tag 8 is field 1 with varint wire
     * type (1 << 3 | 0). Any other tag is kept as unknown data, and parsing stops early if
     * storeUnknownField returns false.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.flag = input.readBool();
                    this.hasFlag = true;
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
        if (this.hasFlag || this.flag) {
            output.writeBool(1, this.flag);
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

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasFlag || this.flag) {
            size = 0 + CodedOutputByteBufferNano.fa(1);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
