/*
 * Carries one optional nested ChatEvent2 at field 1 and converts it to and from protobuf bytes
 * with the nano runtime, keeping unknown fields so they survive a round trip. mergeFrom reads,
 * writeTo emits, and getSerializedSize computes the size and caches it for getCachedSize.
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

public final class PayloadWrapper2 extends MessageNano {
    /**
     * -1 means not computed yet. The value is refreshed only by getSerializedSize, not by changes
     * to payload.
     */
    private int cachedSize = -1;
    private static PayloadWrapper2[] emptyArray = new PayloadWrapper2[0];
    public ChatEvent2 payload = null;
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. Each occurrence replaces payload with a
                    // newly parsed instance rather than merging into the old one.
                    this.payload = new ChatEvent2();
                    input.readMessage(this.payload);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // A false result from storeUnknownField ends parsing with the fields read so
                    // far.
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // A null payload is simply omitted; there is no presence flag for it.
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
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
        if (this.payload != null) {
            // Matches writeTo: field 1 counts only when payload is non-null, and unknown fields
            // are added afterwards.
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
