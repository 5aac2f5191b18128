/*
 * Holds a one-field protobuf-nano message whose string has a non-empty default, reading and
 * writing it while keeping unrecognised fields.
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

public final class SmsConfig extends MessageNano {
    private static SmsConfig[] EMPTY_ARRAY = new SmsConfig[0];
    private List<UnknownFieldData> unknownFieldData;

    /**
     * The default is the literal below rather than the empty string, so writeTo and
     * getSerializedSize compare against it. An unchanged prefix is written only when mergeFrom has
     * set hasSmsPrefix.
     */
    public String smsPrefix = "__GG";
    private boolean hasSmsPrefix = false;
    private int cachedSize = -1;

    /**
     * Tag 10 is field 1, length-delimited. Any other tag is saved as unknown, and a false from
     * storeUnknownField stops parsing.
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
                    this.smsPrefix = input.readString();
                    this.hasSmsPrefix = true;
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
     * Example: a fresh instance writes only its unknown fields. After mergeFrom reads field 1, the
     * prefix is written even if it equals the default.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.hasSmsPrefix || !this.smsPrefix.equals("__GG")) {
            output.writeString(1, this.smsPrefix);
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
     * Uses the same test as writeTo, so the cached size covers exactly the bytes written.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasSmsPrefix || !this.smsPrefix.equals("__GG")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.smsPrefix);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
