/*
 * Holds one string at field 1 and converts it to and from protobuf bytes with the nano runtime,
 * keeping unknown fields for the round trip. mergeFrom sets the value and its presence flag,
 * writeTo emits it, and getSerializedSize computes the size that getCachedSize caches.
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

public final class TextValue extends MessageNano {
    private int cachedSize = -1;
    private static TextValue[] emptyArray = new TextValue[0];
    /**
     * Set once field 1 has been read, so an empty string that was received is still written back.
     */
    private boolean hasValue;
    private String value = "";
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. A later occurrence overwrites the earlier
                // value.
                case 10:
                    this.value = input.readString();
                    this.hasValue = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // storeUnknownField returned false, so parsing stops and value keeps whatever
                    // was read.
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // Written when it was present on input or is non-empty, so a default "" that was never
        // read is dropped.
        if (this.hasValue || !this.value.equals("")) {
            output.writeString(1, this.value);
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
        // With value "" and hasValue false, only the stored unknown fields contribute to the
        // total.
        if (this.hasValue || !this.value.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.value);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
