/*
 * Wraps one optional ExpiringFlag message as field 1 and converts it to and from the nano wire
 * format. mergeFrom parses each field 1 into a new ExpiringFlag and stores any other field in
 * unknownFieldData. writeTo emits the payload when set and then the unknown fields.
 * getSerializedSize sums the same two parts and caches the total for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class SessionWrapper extends MessageNano {
    private static SessionWrapper[] EMPTY_ARRAY = new SessionWrapper[0];
    private List<UnknownFieldData> unknownFieldData;
    private ExpiringFlag payload = null;
    /**
     * -1 means the size has not yet been computed.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited message; each occurrence replaces the
                // previous payload.
                case 10:
                    this.payload = new ExpiringFlag();
                    input.readMessage(this.payload);
                    break;

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Stop parsing when the unknown field cannot be stored.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // With no payload and no unknown fields, nothing is written and the size is 0.
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes only on first use, so the value stays stale after the payload changes until
        // getSerializedSize is called again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.payload != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
        }
        // The total counts unknown fields too, since writeTo re-emits them.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
