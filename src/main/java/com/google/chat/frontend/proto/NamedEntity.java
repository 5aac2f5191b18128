/*
 * Holds a protobuf message that pairs a nested ChatRef with a fallback name string, and converts
 * it to and from the nano wire format. mergeFrom reads field 1 into a new ChatRef and field 2 into
 * fallbackName, marking hasFallbackName. Any other field is kept and written back after the known
 * ones. getSerializedSize follows the same conditions as writeTo and caches its total for
 * getCachedSize.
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

public final class NamedEntity extends MessageNano {
    public static final NamedEntity[] EMPTY_ARRAY = new NamedEntity[0];
    private List<UnknownFieldData> unknownFieldData;
    public ChatRef entity = null;
    public String fallbackName = "";
    /**
     * Lets a parsed empty name round-trip, since writeTo otherwise skips an empty string.
     */
    private boolean hasFallbackName = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                case 10:
                    // A repeated field 1 replaces the earlier entity with a newly parsed one.
                    this.entity = new ChatRef();
                    input.readMessage(this.entity);
                    break;
                case 18:
                    this.fallbackName = input.readString();
                    this.hasFallbackName = true;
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
        if (this.entity != null) {
            output.writeMessage(1, this.entity);
        }
        // A name is written when it is non-empty or when hasFallbackName shows it came from input.
        if (this.hasFallbackName || !this.fallbackName.equals("")) {
            output.writeString(2, this.fallbackName);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means not yet computed, so the first call computes and stores it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.entity != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.entity);
        }
        if (this.hasFallbackName || !this.fallbackName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.fallbackName);
        }
        // Unknown fields stored by mergeFrom are included, just as writeTo appends them.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
