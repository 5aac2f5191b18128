/*
 * Pairs a nested ResponseStatus (field 1) with an int64 timestamp (field 2) in the protobuf nano
 * wire format, and parseFrom builds an instance from a byte array. mergeFrom reads both, plus any
 * unknown fields, until the input ends. writeTo emits body if non-null and timestamp if parsed or
 * nonzero, then the unknown fields, while getSerializedSize counts the same pieces and caches the
 * total.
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

public final class TimestampedMessage extends MessageNano {
    private static TimestampedMessage[] EMPTY_ARRAY = new TimestampedMessage[0];
    public ResponseStatus body = null;
    /**
     * Public but paired with a private hasTimestamp, so outside code makes it written by assigning
     * a nonzero value. A value of 0 is left out unless it came from parsing.
     */
    public long timestamp = 0;
    private boolean hasTimestamp = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // 10 is field 1, length-delimited, and 16 is field 2 as a varint; a repeated body
                // tag replaces the earlier instance.
                case 10:
                    this.body = new ResponseStatus();
                    input.readMessage(this.body);
                    continue;
                case 16:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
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
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(2, this.timestamp);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Computes the size only when none is stored; later field changes are not reflected until
     * getSerializedSize runs again.
     */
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
        if (this.body != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.body);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Delegates to MessageNano.mergeFrom, which runs this class's mergeFrom over the whole array
     * and returns the filled message.
     */
    public static TimestampedMessage parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new TimestampedMessage(), data);
    }
}
