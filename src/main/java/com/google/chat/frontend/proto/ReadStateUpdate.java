/*
 * Holds a protobuf-nano message with two nested message fields and a 64-bit integer, and converts
 * it to and from wire format. mergeFrom fills the fields and saves unknown tags. writeTo emits the
 * nested messages when non-null and the integer when it was read or is non-zero. getSerializedSize
 * adds up the same fields and leaves the total in cachedSize for getCachedSize.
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

public final class ReadStateUpdate extends MessageNano {
    private static ReadStateUpdate[] EMPTY_ARRAY = new ReadStateUpdate[0];
    private List<UnknownFieldData> unknownFieldData;

    public ChatRef readState = null;
    public EntityId memberState = null;
    public long latestReadTimestamp = 0;
    /**
     * Set when tag 24 is read so that a decoded 0 is still written back; a 0 that was never read
     * is omitted.
     */
    private boolean hasLatestReadTimestamp = false;
    private int cachedSize = -1;

    /**
     * Tags 10 and 18 are fields 1 and 2, length-delimited, and 24 is field 3, varint. Nested
     * messages are read into fresh objects, so a repeated tag replaces the earlier one.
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
                    this.readState = new ChatRef();
                    input.readMessage(this.readState);
                    break;
                case 18:
                    this.memberState = new EntityId();
                    input.readMessage(this.memberState);
                    break;
                case 24:
                    this.latestReadTimestamp = input.readInt64();
                    this.hasLatestReadTimestamp = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false result from storeUnknownField stops parsing and returns what has
                    // been read.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Output follows field-number order, then the unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.readState != null) {
            output.writeMessage(1, this.readState);
        }
        if (this.memberState != null) {
            output.writeMessage(2, this.memberState);
        }
        if (this.hasLatestReadTimestamp || this.latestReadTimestamp != 0) {
            output.writeInt64(3, this.latestReadTimestamp);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Reuses the stored size, which is stale if fields changed after the last getSerializedSize.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Must keep the same three conditions as writeTo so that the cached total equals the bytes
     * written.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.readState != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.readState);
        }
        if (this.memberState != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.memberState);
        }
        if (this.hasLatestReadTimestamp || this.latestReadTimestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.latestReadTimestamp);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
