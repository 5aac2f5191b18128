/*
 * Models a message with no declared fields. mergeFrom stores every nonzero tag as unknown field
 * data, and writeTo and getSerializedSize only re-emit and measure that data, so the bytes survive
 * a round trip. getCachedSize computes the size only while cachedSize is still -1.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class EmptyMessage2 extends MessageNano {
    private static EmptyMessage2[] EMPTY_ARRAY = new EmptyMessage2[0];
    /**
     * -1 marks "not yet computed"; after that, getCachedSize returns the last result even if
     * unknownFieldData has since grown.
     */
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // When this returns false, parsing stops early and the rest of the input is
                    // left unread.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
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
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + 0;
        return this.cachedSize;
    }
}
