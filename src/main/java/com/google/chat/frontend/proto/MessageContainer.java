/*
 * Wraps a nested ResponseStatus as field 1 in the protobuf nano wire format, and parseFrom builds
 * a new instance straight from a byte array. mergeFrom fills body and keeps unrecognised fields.
 * writeTo and getSerializedSize include body only when it is non-null.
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

public final class MessageContainer extends MessageNano {
    private static MessageContainer[] EMPTY_ARRAY = new MessageContainer[0];
    public ResponseStatus body = null;
    private int cachedSize = -1;
    /**
     * Stays null until mergeFrom meets a tag it doesn't handle. After that it holds each such
     * field, so writeTo can emit them after body.
     */
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited; a second occurrence replaces body with a
                // fresh instance.
                case 10:
                    this.body = new ResponseStatus();
                    input.readMessage(this.body);
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.body != null) {
            output.writeMessage(1, this.body);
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
     * Adds body's tag, length prefix and nested size when body is present, then the unknown
     * fields; the result is kept in cachedSize.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.body != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.body);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    /**
     * Parses the whole array into a new message through MessageNano.mergeFrom, which drives this
     * class's mergeFrom, and returns the filled message.
     */
    public static MessageContainer parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new MessageContainer(), data);
    }
}
