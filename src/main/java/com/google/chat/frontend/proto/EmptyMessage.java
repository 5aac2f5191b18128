/*
 * Represents a protobuf nano message with no declared fields. Every field read from the input is
 * kept as unknown data, and writing emits exactly those fields again, so the message's size is
 * just their encoded length.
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

public final class EmptyMessage extends MessageNano {
    private static EmptyMessage[] EMPTY = new EmptyMessage[0];
    /**
     * Created on the first nonzero tag read, and holds each stored field in the order it was read.
     */
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public EmptyMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 marks end of input. Every other tag falls to the default branch.
                case 0:
                    break;
                default:
                    // unknown fields are kept so they are written back out
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false result ends parsing early, and the message keeps whatever was stored
                    // so far.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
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
        // With no declared fields, the size is only the unknown fields' wire size, which is also
        // cached.
        this.cachedSize = 0 + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
