/*
 * Parses and writes a message with singular nested messages (fields 1, 2 and 6), two repeated
 * nested-message fields (3 and 7), an int64 (4) and a boolean (5), keeping unrecognised fields raw
 * and writing them back last. mergeFrom appends to the repeated arrays and replaces the singular
 * fields. writeTo and getSerializedSize go through the fields in number order under identical
 * presence tests, and the computed size is cached for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation's state: entity (1), actor (2), members (3), leaveTimestamp (4), kicked (5), metadata (6) and annotations (7).
 */
public final class LeaveEvent extends MessageNano {
    public static final LeaveEvent[] EMPTY_ARRAY = new LeaveEvent[0];
    public EntityId entity = null;
    public ConversationState actor = null;
    /**
     * Repeated fields start as shared zero-length arrays, never null, so the write and size loops
     * need no null check; mergeFrom swaps in a new array rather than growing the old one.
     */
    public ChatEvent2[] members = ChatEvent2.EMPTY;
    public long leaveTimestamp = 0L;
    /**
     * leaveTimestamp is written when this flag is set or the value is non-zero, so a parsed 0 is
     * kept when the message is re-encoded.
     */
    public boolean hasLeaveTimestamp = false;
    public boolean kicked = false;
    public boolean hasKicked = false;
    public EventReport metadata = null;
    public Annotation[] annotations = Annotation.EMPTY_ARRAY;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10, 18 and 50 are length-delimited fields 1, 2 and 6; 32 and 40 are varint
                // fields 4 and 5; 26 and 58 are the repeated fields 3 and 7.
                case 10:
                    this.entity = new EntityId();
                    input.readMessage(this.entity);
                    break;
                case 18:
                    this.actor = new ConversationState();
                    input.readMessage(this.actor);
                    break;
                case 26:
                    {
                        // count is how many tag-26 entries run consecutively from here. Example:
                        // with 2 members already held and 3 in a row, values gets 5 slots, the old
                        // 2 are copied, slots 2 and 3 are each read and followed by readTag to
                        // consume the next tag 26, and slot 4 is read without one.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int length = this.members.length;
                        ChatEvent2[] values = new ChatEvent2[length + count];
                        System.arraycopy(this.members, 0, values, 0, length);
                        this.members = values;
                        for (; length < values.length - 1; length++) {
                            values[length] = new ChatEvent2();
                            input.readMessage(values[length]);
                            input.readTag();
                        }
                        // The last entry is read outside the loop so no tag is consumed after it;
                        // the outer loop's readTag must see the tag that follows the run.
                        values[length] = new ChatEvent2();
                        input.readMessage(values[length]);
                    }
                    break;
                case 32:
                    this.leaveTimestamp = input.readInt64();
                    this.hasLeaveTimestamp = true;
                    break;
                case 40:
                    this.kicked = input.readBool();
                    this.hasKicked = true;
                    break;
                case 50:
                    this.metadata = new EventReport();
                    input.readMessage(this.metadata);
                    break;
                case 58:
                    {
                        // Same append pattern as field 3, applied to the tag-58 run.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int length = this.annotations.length;
                        Annotation[] values = new Annotation[length + count];
                        System.arraycopy(this.annotations, 0, values, 0, length);
                        this.annotations = values;
                        for (; length < values.length - 1; length++) {
                            values[length] = new Annotation();
                            input.readMessage(values[length]);
                            input.readTag();
                        }
                        values[length] = new Annotation();
                        input.readMessage(values[length]);
                    }
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.entity != null) {
            output.writeMessage(1, this.entity);
        }
        if (this.actor != null) {
            output.writeMessage(2, this.actor);
        }
        for (ChatEvent2 element : this.members) {
            output.writeMessage(3, element);
        }
        if (this.hasLeaveTimestamp || this.leaveTimestamp != 0L) {
            output.writeInt64(4, this.leaveTimestamp);
        }
        // Written when flagged or true, so an explicit false read from input is re-encoded.
        if (this.hasKicked || this.kicked) {
            output.writeBool(5, this.kicked);
        }
        if (this.metadata != null) {
            output.writeMessage(6, this.metadata);
        }
        for (Annotation element : this.annotations) {
            output.writeMessage(7, element);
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
        if (this.entity != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.entity);
        }
        if (this.actor != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.actor);
        }
        for (ChatEvent2 element : this.members) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
        // Each test here mirrors one in writeTo; any mismatch would make the cached size disagree
        // with the written bytes.
        if (this.hasLeaveTimestamp || this.leaveTimestamp != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.leaveTimestamp);
        }
        if (this.hasKicked || this.kicked) {
            size += CodedOutputByteBufferNano.fa(5);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.metadata);
        }
        // Each annotation adds its own tag and length prefix along with its body.
        for (Annotation element : this.annotations) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
