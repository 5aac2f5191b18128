/*
 * Holds a protobuf message with a boolean at field 1, a byte string at field 2 and a repeated
 * nested message at field 3, and converts it to and from the wire format through the nano runtime.
 * mergeFrom reads tags until the input ends. It overwrites the scalar fields, appends to items and
 * keeps unrecognised fields in unknownFieldData. writeTo and getSerializedSize walk the same
 * fields in the same order, so a change to one must be mirrored in the other. getSerializedSize
 * stores its result in cachedSize, and getCachedSize returns that stored value, so the size has to
 * be recomputed after any edit and before writing.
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
import java.util.Arrays;
import java.util.List;

public final class FlagDataMessage extends MessageNano {
    /**
     * Set when field 2 is read from input, so an empty byte string that was received is still
     * written back out.
     */
    private boolean hasData;
    private boolean hasFlag;
    /**
     * -1 means the size has not been computed yet. Only getSerializedSize updates it, so it goes
     * stale if fields change afterwards.
     */
    private int cachedSize = -1;
    public byte[] data = WireFormatNano.EMPTY_BYTES;
    public boolean flag = false;
    private static FlagDataMessage[] emptyArray = new FlagDataMessage[0];
    public PayloadWrapperMessage[] items = PayloadWrapperMessage.EMPTY_ARRAY;
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                case 8:
                    this.flag = input.readBool();
                    this.hasFlag = true;
                    break;
                case 18:
                    this.data = input.readBytes();
                    this.hasData = true;
                    break;
                case 26:
                    // Grow the array, then read the repeated elements; the tag between them is consumed.
                    int i;
                    // Counts this occurrence and the occurrences of tag 26 that directly follow
                    // it, without consuming them, so the result is at least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // tag is reused to hold the old element count. For example, 2 existing items
                    // and an arrayLength of 3 give a new array of 5, filled at indexes 2 to 4.
                    tag = this.items.length;
                    PayloadWrapperMessage[] newArray = new PayloadWrapperMessage[(tag + arrayLength)];
                    System.arraycopy(this.items, 0, newArray, 0, tag);
                    this.items = newArray;
                    for (i = tag; i < this.items.length - 1; i++) {
                        this.items[i] = new PayloadWrapperMessage();
                        input.readMessage(this.items[i]);
                        input.readTag();
                    }
                    // The last element is read without a trailing readTag, which leaves the next
                    // tag for the readTag at the top of the loop.
                    this.items[i] = new PayloadWrapperMessage();
                    input.readMessage(this.items[i]);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // storeUnknownField returned false, so parsing stops and every field read so
                    // far is kept.
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // A scalar is written when it was present on input or differs from its default, so false
        // is written only when hasFlag is set.
        if (this.hasFlag || this.flag) {
            output.writeBool(1, this.flag);
        }
        if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.data);
        }
        for (PayloadWrapperMessage element : this.items) {
            output.writeMessage(3, element);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Uses the same conditions and field order as writeTo, adds the size of the stored unknown
     * fields, and caches the total for getCachedSize.
     */
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasFlag || this.flag) {
            size = 0 + CodedOutputByteBufferNano.fa(1);
        }
        if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
        }
        for (PayloadWrapperMessage element : this.items) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
