/*
 * Holds a protobuf-nano message of an int and a string, converting it to and from wire format and
 * keeping unrecognised fields. mergeFrom sets each field's has-flag when it reads the field.
 * writeTo and getSerializedSize emit a field when its flag is set or its value differs from 0 or
 * the empty string.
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

public final class TypedValue2 extends MessageNano {
    public static final TypedValue2[] EMPTY_ARRAY = new TypedValue2[0];
    private List<UnknownFieldData> unknownFieldData;

    private int type = 0;
    /**
     * Lets a 0 read from input survive a write; a 0 that was never read is left out.
     */
    private boolean hasType = false;
    private String value = "";
    private boolean hasValue = false;
    private int cachedSize = -1;

    /**
     * Tag 8 is field 1 (varint) and tag 18 is field 2 (length-delimited).
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.type = input.readInt32();
                    this.hasType = true;
                    break;
                case 18:
                    this.value = input.readString();
                    this.hasValue = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Example: type 0 and an empty value, neither read, write nothing but unknown fields, while a
     * type of 5 with an unread empty value writes field 1 alone.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.hasType || this.type != 0) {
            output.writeInt32(1, this.type);
        }
        if (this.hasValue || !this.value.equals("")) {
            output.writeString(2, this.value);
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
     * Mirrors writeTo's conditions so that the cached size equals the written length.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasType || this.type != 0) {
            size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.hasValue || !this.value.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
