/*
 * Wraps a single optional message field in a protobuf-nano message, parsing and serializing it and
 * carrying any unrecognised fields through unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemWrapper extends MessageNano {
    private static ItemWrapper[] EMPTY_ARRAY = new ItemWrapper[0];
    /**
     * Filled only by the default branch of mergeFrom.
     */
    private List<UnknownFieldData> unknownFieldData;

    public ResponseStatus sender = null;
    private int cachedSize = -1;

    /**
     * Tag 10 is field 1 with the length-delimited wire type. A second occurrence replaces sender
     * with a new object rather than merging into the first.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.sender = new ResponseStatus();
                    input.readMessage(this.sender);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false return ends parsing and returns what has been read.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A null sender writes nothing for field 1, leaving only the stored unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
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
     * Uses the same null test as writeTo, so the cached size matches what is written.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.sender != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.sender);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Parses a complete byte array into a new instance.
     */
    public static ItemWrapper parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ItemWrapper(), data);
    }
}
