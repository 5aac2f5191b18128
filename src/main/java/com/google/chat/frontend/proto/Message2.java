/*
 * Decodes no field itself: mergeFrom saves each tag and its bytes, writeTo sends them back out in
 * the same order, and getSerializedSize computes their total size, which getCachedSize then
 * reuses.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf nano message. Its fields are kept as unknown data and written back.
 */
public final class Message2 extends MessageNano {
    public static final Message2[] EMPTY_ARRAY = new Message2[0];
    /**
     * Created lazily in mergeFrom on the first non-zero tag.
     */
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Holds -1 until getSerializedSize records a size; later parsing leaves it unchanged.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Every non-zero tag is kept raw; a zero tag or a false storeUnknownField result ends
            // the loop.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes the size on first request and returns the stored value after that.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
