/*
 * Encodes an update in the protobuf nano wire format with five fields: a nested MessageEnvelope
 * (field 1), a nested EntityId (field 2), an int32 status defaulting to 1 (field 3), an int64
 * timestamp (field 4) and a nested TimedEvent (field 5). mergeFrom reads these in any order until
 * the input ends and keeps other tags as unknown data. writeTo emits them in field-number order,
 * then the unknown fields, using the same presence tests that getSerializedSize counts.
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

public final class OtrStatusUpdate extends MessageNano {
    private static OtrStatusUpdate[] EMPTY_ARRAY = new OtrStatusUpdate[0];
    public MessageEnvelope header = null;
    /**
     * This is field 5. It is declared second but written last, after the timestamp, because output
     * follows field numbers.
     */
    public TimedEvent payload = null;
    /**
     * The default is 1. A status left at 1 with hasOtrStatus false omits field 3, while any other
     * value, or one that was parsed, is written.
     */
    public int otrStatus = 1;
    public boolean hasOtrStatus = false;
    /**
     * Field 2, filled only by mergeFrom from tag 18.
     */
    private EntityId detail = null;
    private long timestamp = 0;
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
                // Nested messages use length-delimited tags: 10, 18 and 42 are fields 1, 2 and 5
                // (n << 3 | 2), while 24 and 32 are varint fields 3 and 4. Repeating a nested tag
                // replaces the earlier instance.
                case 10:
                    this.header = new MessageEnvelope();
                    input.readMessage(this.header);
                    continue;
                case 18:
                    this.detail = new EntityId();
                    input.readMessage(this.detail);
                    continue;
                case 24:
                    this.otrStatus = input.readInt32();
                    this.hasOtrStatus = true;
                    continue;
                case 32:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                case 42:
                    this.payload = new TimedEvent();
                    input.readMessage(this.payload);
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
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.detail != null) {
            output.writeMessage(2, this.detail);
        }
        if (this.otrStatus != 1 || this.hasOtrStatus) {
            output.writeInt32(3, this.otrStatus);
        }
        // A timestamp of 0 that was not parsed is omitted; the computeInt64Size term in
        // getSerializedSize mirrors this test.
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(4, this.timestamp);
        }
        if (this.payload != null) {
            output.writeMessage(5, this.payload);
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
     * Example: with only otrStatus set to 2, the size is 2 bytes (tag 24 and a one-byte varint)
     * plus any unknown fields.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.detail);
        }
        if (this.otrStatus != 1 || this.hasOtrStatus) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.otrStatus);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestamp);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.payload);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
