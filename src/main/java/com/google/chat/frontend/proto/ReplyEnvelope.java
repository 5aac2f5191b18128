/*
 * Encodes and decodes a protobuf-nano message with two optional nested messages (fields 1 and 2),
 * a 64-bit integer in field 3, and a 32-bit integer in field 4 whose default is 1. Scalars track
 * whether they were read from input, so writeTo and getSerializedSize emit them when flagged or
 * non-default. Nested messages are emitted when non-null. Unrecognised fields are kept and written
 * after the known ones.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ReplyEnvelope extends MessageNano {
    private static ReplyEnvelope[] EMPTY_ARRAY;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Public and settable directly, but assigning it does not set hasType, so a value of 1
     * assigned in code is not serialized.
     */
    public int type;
    private boolean hasType;
    public ChatRef target;
    /**
     * Assigning it does not set hasTimestamp, so 0 set in code is omitted while any other value is
     * written.
     */
    public long timestamp;
    private boolean hasTimestamp;
    public EntityId source;

    public ReplyEnvelope() {
        super();
        this.source = null;
        this.target = null;
        this.timestamp = 0L;
        this.hasTimestamp = false;
        this.type = 1;
        this.hasType = false;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            // Tags 10 and 18 are fields 1 and 2 as length-delimited messages, and tags 24 and 32
            // are fields 3 and 4 as varints. A tag of 0 ends parsing.
            final int tag = input.readTag();
            switch (tag) {

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // A false result from storing an unrecognised field stops parsing and returns
                    // the message as read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    return this;
                case 10: {
                    input.readMessage(this.source = new EntityId());
                    continue;
                }
                case 18: {
                    input.readMessage(this.target = new ChatRef());
                    continue;
                }
                case 24: {
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                }
                case 32: {
                    this.type = input.readInt32();
                    this.hasType = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.source != null) {
            output.writeMessage(1, this.source);
        }
        if (this.target != null) {
            output.writeMessage(2, this.target);
        }
        if (this.hasTimestamp || this.timestamp != 0L) {
            output.writeInt64(3, this.timestamp);
        }
        // Example: type 1 with no flag is left out. Type 1 read from input, or type 2 set in code,
        // is written as field 4.
        if (this.type != 1 || this.hasType) {
            output.writeInt32(4, this.type);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (this.source != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.source);
        }
        if (this.target != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.target);
        }
        if (this.hasTimestamp || this.timestamp != 0L) {
            serializedSize += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
        }
        if (this.type != 1 || this.hasType) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
        }
        // Each test above must match writeTo's for the cached size to equal the number of bytes
        // written.
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    static {
        ReplyEnvelope.EMPTY_ARRAY = new ReplyEnvelope[0];
    }
}
