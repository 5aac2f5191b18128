/*
 * Holds two optional nested messages, user at field 1 and detail at field 3, as a protobuf nano
 * message, with other fields kept as unknown data. Both fields are private and are assigned here
 * only by mergeFrom, so their values come from parsed input. writeTo emits each non-null child and
 * then the unknown fields, and getSerializedSize sums the same pieces.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class UserLink extends MessageNano {
    private static UserLink[] EMPTY_ARRAY = new UserLink[0];
    private List<UnknownFieldData> unknownFieldData;
    private ExpiringFlag user = null;
    /**
     * Holds a BooleanValue message, so an absent detail (null) is distinct from one present with
     * value false.
     */
    private BooleanValue detail = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 and tag 26 is field 3, both length-delimited; a field-2 entry
                // is not recognized and goes to unknownFieldData.
                case 10:
                    this.user = new ExpiringFlag();
                    input.readMessage(this.user);
                    continue;
                case 26:
                    this.detail = new BooleanValue();
                    input.readMessage(this.detail);
                    continue;
                default:
                    // The list is created on the first unknown tag; a false result from
                    // storeUnknownField ends the loop.
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.user != null) {
            output.writeMessage(1, this.user);
        }
        // Field 3 is written after field 1 and before the unknown fields, so a field-2 entry from
        // the input ends up after both known fields.
        if (this.detail != null) {
            output.writeMessage(3, this.detail);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo; computeMessageSize also brings each child's cached size up to date
        // before writeTo uses it for the length prefix.
        int size = 0;
        if (this.user != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.user);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
