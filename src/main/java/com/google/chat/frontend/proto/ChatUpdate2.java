/*
 * Represents an update as a nano protobuf message that carries a repeated list of Message2 entries
 * in field 4 plus single messages and scalars. mergeFrom accepts tags in any order and appends
 * repeated entries to messages, while writeTo and getSerializedSize walk the fields in ascending
 * number, so output order can differ from input order. parseFrom decodes a full byte array into a
 * new instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatUpdate2 extends MessageNano {
    private static ChatUpdate2[] EMPTY = new ChatUpdate2[0];
    private List<UnknownFieldData> unknownFieldData;
    public ResponseStatus space = null;
    /**
     * Starts as the shared empty array and is replaced by a grown copy during parsing; an empty
     * array writes nothing.
     */
    public Message2[] messages = Message2.EMPTY_ARRAY;
    public ChatEvent2 event = null;
    private ConversationSettings receipt = null;
    private long timestamp = 0;
    private boolean hasTimestamp = false;
    private String eventId = "";
    private boolean hasEventId = false;
    private EventRecord label = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.space = new ResponseStatus();
                    input.readMessage(this.space);
                    continue;
                // Tag 16 is field 2 (2 << 3) with wire type 0, a varint.
                case 16:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                case 26:
                    this.eventId = input.readString();
                    this.hasEventId = true;
                    continue;
                case 34: {
                    // getRepeatedFieldArrayLength counts how many consecutive field-4 entries
                    // follow, so the array grows once per run; with 2 existing elements and a run
                    // of 3, the new length is 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length = this.messages.length;
                    Message2[] newArray = new Message2[arrayLength + length];
                    // Earlier elements are kept, so a second, separate run of field 4 is appended
                    // rather than replacing the list.
                    System.arraycopy(this.messages, 0, newArray, 0, length);
                    this.messages = newArray;
                    int index;
                    // Every element except the last consumes the next tag, which is known to be
                    // 34; the last one leaves the following tag to the outer readTag. In the
                    // example above, indexes 2 and 3 consume a tag and index 4 does not.
                    for (index = length; index < this.messages.length - 1; index++) {
                        this.messages[index] = new Message2();
                        input.readMessage(this.messages[index]);
                        // consume the tag of the next element
                        input.readTag();
                    }
                    // Also runs for a run of one, where the loop body is skipped and index equals
                    // the old length.
                    this.messages[index] = new Message2();
                    input.readMessage(this.messages[index]);
                    continue;
                }
                case 42:
                    this.label = new EventRecord();
                    input.readMessage(this.label);
                    continue;
                case 50:
                    // A later field 6 replaces an earlier event instead of merging into it.
                    this.event = new ChatEvent2();
                    input.readMessage(this.event);
                    continue;
                case 58:
                    this.receipt = new ConversationSettings();
                    input.readMessage(this.receipt);
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.space != null) {
            output.writeMessage(1, this.space);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(2, this.timestamp);
        }
        if (this.hasEventId || !this.eventId.equals("")) {
            output.writeString(3, this.eventId);
        }
        // Each element is written as its own tag-34 record with a length prefix, one after
        // another.
        for (Message2 message2 : this.messages) {
            output.writeMessage(4, message2);
        }
        if (this.label != null) {
            output.writeMessage(5, this.label);
        }
        if (this.event != null) {
            output.writeMessage(6, this.event);
        }
        if (this.receipt != null) {
            output.writeMessage(7, this.receipt);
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
        int i = 0;
        if (this.space != null) {
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.space);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            i += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
        }
        if (this.hasEventId || !this.eventId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.eventId);
        }
        // Each element contributes its tag, length prefix and body, matching the loop in writeTo.
        for (Message2 message2 : this.messages) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, message2);
        }
        if (this.label != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(5, this.label);
        }
        if (this.event != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(6, this.event);
        }
        if (this.receipt != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(7, this.receipt);
        }
        this.cachedSize = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    /**
     * Decodes a complete byte array into a new ChatUpdate2 through the library's static merge,
     * which drives the mergeFrom above.
     */
    public static ChatUpdate2 parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ChatUpdate2(), data);
    }
}
