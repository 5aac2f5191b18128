/*
 * Parses and serializes a protobuf nano message with three nested messages (source, metadata,
 * extra), a string newName and an int64 sequence, keeping unrecognized fields so they survive a
 * round trip. mergeFrom dispatches on each tag until the input ends. writeTo emits the fields in
 * ascending field number, followed by the kept unknown fields. getSerializedSize adds up the same
 * fields under the same conditions and caches the total. Nested messages are written only when
 * non-null, while the scalar fields are written when their has-flag is set or their value is not
 * the default.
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

public final class ChatEvent3 extends MessageNano {
    private static ChatEvent3[] EMPTY_ARRAY = new ChatEvent3[0];
    private List<UnknownFieldData> unknownFieldData;
    public MessageEnvelope source = null;
    public TimedEvent extra = null;
    public String newName = "";
    /**
     * True once newName has been read from input, so an empty string that arrived explicitly is
     * still written back.
     */
    private boolean hasNewName = false;
    private EntityId metadata = null;
    private long sequence = 0;
    private boolean hasSequence = false;
    /**
     * -1 until getSerializedSize first runs; getCachedSize relies on this to compute the size
     * lazily.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of input; break leaves the switch and the method
                // returns this.
                case 0:
                    break;
                // Tags are (field << 3) | wire type: 10, 18, 26 and 42 are fields 1, 2, 3 and 5,
                // length-delimited, and 32 is field 4 as a varint.
                case 10:
                    // A repeated field 1 replaces the earlier sub-message with a fresh one rather
                    // than merging into it; the same holds for fields 2 and 5.
                    this.source = new MessageEnvelope();
                    input.readMessage(this.source);
                    continue;
                case 18:
                    this.metadata = new EntityId();
                    input.readMessage(this.metadata);
                    continue;
                case 26:
                    this.newName = input.readString();
                    this.hasNewName = true;
                    continue;
                case 32:
                    this.sequence = input.readInt64();
                    this.hasSequence = true;
                    continue;
                case 42:
                    this.extra = new TimedEvent();
                    input.readMessage(this.extra);
                    continue;
                default:
                    // The list is created only when the first unknown tag appears, so messages
                    // without unknown fields keep it null.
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
        if (this.source != null) {
            output.writeMessage(1, this.source);
        }
        if (this.metadata != null) {
            output.writeMessage(2, this.metadata);
        }
        // The has-flag keeps an explicitly read empty string on the wire; a non-empty value
        // assigned directly is written even without the flag.
        if (this.hasNewName || !this.newName.equals("")) {
            output.writeString(3, this.newName);
        }
        if (this.hasSequence || this.sequence != 0) {
            output.writeInt64(4, this.sequence);
        }
        if (this.extra != null) {
            output.writeMessage(5, this.extra);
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
        // Must test the same fields and conditions as writeTo, because writeMessage in an
        // enclosing message takes this message's length prefix from its cached size.
        int size = 0;
        if (this.source != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.source);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.metadata);
        }
        if (this.hasNewName || !this.newName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.newName);
        }
        if (this.hasSequence || this.sequence != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.sequence);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.extra);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
