/*
 * Groups six optional nested messages in a protobuf nano message; each is a length-delimited field
 * that is written only when non-null. mergeFrom maps tags 10, 18, 26, 42, 50 and 58 to fields 1,
 * 2, 3, 5, 6 and 7. No field 4 is handled, so a field-4 entry in the input lands among the unknown
 * fields and is written back after the known ones. getSerializedSize sums each present child's
 * computeMessageSize in the same order writeTo uses, which also refreshes the children's cached
 * sizes before they are written.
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

public final class EventBundle extends MessageNano {
    private static EventBundle[] EMPTY_ARRAY = new EventBundle[0];
    private List<UnknownFieldData> unknownFieldData;
    public MessageEnvelope source = null;
    private PollConfig details = null;
    public ToggleWithDuration content = null;
    private BooleanValue flags = null;
    public MoodStatus reaction = null;
    public RetryPolicy extras = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A new instance is created per occurrence, so a repeated field 1 in the input
                    // discards the earlier source instead of merging into it; the other cases
                    // behave the same way.
                    this.source = new MessageEnvelope();
                    input.readMessage(this.source);
                    continue;
                case 18:
                    this.details = new PollConfig();
                    input.readMessage(this.details);
                    continue;
                case 26:
                    this.content = new ToggleWithDuration();
                    input.readMessage(this.content);
                    continue;
                // Tag 42 is field 5 ((5 << 3) | 2); the jump from tag 26 comes from field 4 not
                // being handled.
                case 42:
                    this.flags = new BooleanValue();
                    input.readMessage(this.flags);
                    continue;
                case 50:
                    this.reaction = new MoodStatus();
                    input.readMessage(this.reaction);
                    continue;
                case 58:
                    this.extras = new RetryPolicy();
                    input.readMessage(this.extras);
                    continue;
                default:
                    // Unrecognized tags, including any field 4, are stored here on a lazily
                    // created list; a false result from storeUnknownField ends parsing.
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
        // Fields go out in ascending number order with the kept unknown fields last, so a
        // parse-write round trip moves unknown entries after the known ones.
        if (this.source != null) {
            output.writeMessage(1, this.source);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        if (this.content != null) {
            output.writeMessage(3, this.content);
        }
        if (this.flags != null) {
            output.writeMessage(5, this.flags);
        }
        if (this.reaction != null) {
            output.writeMessage(6, this.reaction);
        }
        if (this.extras != null) {
            output.writeMessage(7, this.extras);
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
        // Every branch here must mirror writeTo; if the two disagreed, an enclosing message would
        // write a length prefix that does not match the bytes emitted.
        int size = 0;
        if (this.source != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.source);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.details);
        }
        if (this.content != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.content);
        }
        if (this.flags != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.flags);
        }
        if (this.reaction != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.reaction);
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.extras);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
