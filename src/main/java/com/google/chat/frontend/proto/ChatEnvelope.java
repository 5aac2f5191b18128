/*
 * Parses and serializes a protobuf nano message with two optional embedded-message fields, and
 * keeps any other fields it meets. mergeFrom reads tags until the input ends: field 1 goes to
 * header, field 2 goes to payload, and anything else goes to the unknown-field list. writeTo emits
 * the present fields in number order, then the unknown ones. getSerializedSize applies the same
 * tests to compute the byte count and stores it for getCachedSize.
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

public final class ChatEnvelope extends MessageNano {
    private static ChatEnvelope[] EMPTY = new ChatEnvelope[0];
    /**
     * Field 1. Null means absent, and both writeTo and getSerializedSize then skip it.
     */
    public EntityId header;
    public TimeRange payload;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Byte count from the last getSerializedSize call, or -1 until one has run.
     */
    private int cachedSize;

    public ChatEnvelope() {
        this.header = null;
        this.payload = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag of 0 means the input is exhausted, and it ends the loop through the break
            // below.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). A fresh instance is made
                // each time, so a second occurrence replaces the first instead of merging into it.
                case 10:
                    this.header = new EntityId();
                    input.readMessage(this.header);
                    continue;
                case 18:
                    this.payload = new TimeRange();
                    input.readMessage(this.payload);
                    continue;
                default:
                    // unknown fields are kept so they are written back out
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false result stops parsing and returns the message as read so far.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.payload != null) {
            output.writeMessage(2, this.payload);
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

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
