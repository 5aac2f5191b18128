/*
 * Pairs an optional ResponseStatus at field 1 with a repeated list of ChatRef entries at field 2,
 * and encodes and decodes them with the nano protobuf runtime. parseFrom is the entry point for
 * raw bytes and drives the instance mergeFrom. mergeFrom replaces the header, appends to parts and
 * keeps unknown fields. writeTo and getSerializedSize must visit the same fields in the same
 * order, and getCachedSize only returns the size the last getSerializedSize call stored.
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

public final class HeaderWithParts extends MessageNano {
    private static HeaderWithParts[] emptyArray = new HeaderWithParts[0];
    private int cachedSize = -1;
    public ResponseStatus header = null;
    /**
     * Starts as the static ChatRef.EMPTY_ARRAY. mergeFrom never writes into it and instead swaps
     * in a larger copy for each run of tag 18.
     */
    private ChatRef[] parts = ChatRef.EMPTY_ARRAY;
    private List<UnknownFieldData> unknownFieldData;

    /**
     * Parses a complete byte array into a new instance; the runtime's static mergeFrom calls the
     * instance mergeFrom below.
     */
    public static HeaderWithParts parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new HeaderWithParts(), data);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. A later occurrence replaces the earlier
                    // header with a new object.
                    this.header = new ResponseStatus();
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Grow the array, then read the repeated elements; the tag between them is consumed.
                    int i;
                    // Counts this tag-18 entry and the tag-18 entries directly after it. For
                    // example, 1 existing part and 2 new entries give an array of 3, filled at
                    // indexes 1 and 2.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i2 = this.parts.length;
                    ChatRef[] newArray = new ChatRef[(i2 + arrayLength)];
                    System.arraycopy(this.parts, 0, newArray, 0, i2);
                    this.parts = newArray;
                    for (i = i2; i < this.parts.length - 1; i++) {
                        this.parts[i] = new ChatRef();
                        input.readMessage(this.parts[i]);
                        input.readTag();
                    }
                    // The final element is read without the extra readTag, so the next tag reaches
                    // the switch normally.
                    this.parts[i] = new ChatRef();
                    input.readMessage(this.parts[i]);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Each element becomes its own field-2 entry in array order, matching the order in which
        // mergeFrom appends them.
        for (ChatRef element : this.parts) {
            output.writeMessage(2, element);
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
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        for (ChatRef element : this.parts) {
            // Adds one tagged, length-prefixed entry per part, mirroring the loop in writeTo.
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
