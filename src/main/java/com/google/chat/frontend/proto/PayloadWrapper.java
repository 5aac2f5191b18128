/*
 * Encodes and decodes a protobuf-nano message with one optional nested message in field 1, keeping
 * any unrecognised fields so they are written back after it. getSerializedSize counts the nested
 * message only when it is non-null and caches the total for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PayloadWrapper extends MessageNano {
    private static PayloadWrapper[] EMPTY_ARRAY;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Null until set or read. writeTo and getSerializedSize skip field 1 while it is null.
     */
    private SequenceCountMessage payload;

    public PayloadWrapper() {
        super();
        this.payload = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            // Tag 10 is field 1, length-delimited. A tag of 0 means the input is exhausted and
            // ends parsing.
            final int tag = input.readTag();
            switch (tag) {
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Unknown data is kept in arrival order. A false result from storing stops
                    // parsing early.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    return this;
                case 10: {
                    // Each field-1 occurrence installs a new instance, so only the last one is
                    // kept.
                    input.readMessage(this.payload = new SequenceCountMessage());
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int n = 0;
        if (this.payload != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
        }
        // Until this runs, cachedSize holds -1 to mark the size as unknown. Afterwards
        // getCachedSize returns this total.
        this.cachedSize = n + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    static {
        PayloadWrapper.EMPTY_ARRAY = new PayloadWrapper[0];
    }
}
