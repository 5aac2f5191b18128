/*
 * Holds a protobuf event message with a header, a repeated list of profile results, a timestamp,
 * an id string and two more nested messages, and converts it to and from the nano wire format.
 * mergeFrom appends each run of field 2 entries to items, and for the other fields it sets the
 * value or builds a new nested message. writeTo emits fields in number order and then any unknown
 * fields, and getSerializedSize sums the same pieces into cachedSize. parseFrom wraps this to
 * decode a whole byte array into a new instance.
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

public final class EventPayload extends MessageNano {
    private static EventPayload[] EMPTY_ARRAY = new EventPayload[0];
    private List<UnknownFieldData> unknownFieldData;
    public ResponseStatus header = null;
    /**
     * Starts as an empty array rather than null, so the loops in writeTo and getSerializedSize
     * need no null check and mergeFrom can always copy from it.
     */
    public UserProfileResult[] items = UserProfileResult.emptyArray;
    public ChatEvent2 details = null;
    private ConversationSettings extra = null;
    private long timestamp = 0;
    private boolean hasTimestamp = false;
    private String eventId = "";
    private boolean hasEventId = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited; 18, 34, 42 and 50 are fields 2, 4, 5 and 6,
                // and 24 is field 3 as a varint.
                case 10:
                    this.header = new ResponseStatus();
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Repeated field: grow the array by the number of consecutive entries with this tag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Example: with 2 existing items and a run of 3 consecutive field 2 entries,
                    // arrayLength is 3, the new array holds 5, and indexes 2 to 4 are filled.
                    int length = this.items.length;
                    UserProfileResult[] newItems = new UserProfileResult[(arrayLength + length)];
                    System.arraycopy(this.items, 0, newItems, 0, length);
                    this.items = newItems;
                    int i = length;
                    // Inside the loop readTag consumes the next entry's tag, which the counted run
                    // guarantees is 18. The last entry is read below without that call, so the tag
                    // after the run is left for the outer readTag.
                    while (i < this.items.length - 1) {
                        this.items[i] = new UserProfileResult();
                        input.readMessage(this.items[i]);
                        input.readTag();
                        i++;
                    }
                    this.items[i] = new UserProfileResult();
                    input.readMessage(this.items[i]);
                    break;
                case 24:
                    // Sets hasTimestamp so a parsed 0 is still written back by writeTo.
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    break;
                case 34:
                    this.eventId = input.readString();
                    this.hasEventId = true;
                    break;
                case 42:
                    // Each occurrence of field 5 or 6 builds a fresh message, so a repeat replaces
                    // the earlier value.
                    this.details = new ChatEvent2();
                    input.readMessage(this.details);
                    break;
                case 50:
                    this.extra = new ConversationSettings();
                    input.readMessage(this.extra);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Stop parsing when the unknown field cannot be stored.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        UserProfileResult[] items = this.items;
        // Each element is written as its own field 2 entry, so the output reproduces the repeated
        // form that mergeFrom reads.
        for (UserProfileResult value : items) {
            output.writeMessage(2, value);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(3, this.timestamp);
        }
        // An empty id is written only when it was read from input.
        if (this.hasEventId || !this.eventId.equals("")) {
            output.writeString(4, this.eventId);
        }
        if (this.details != null) {
            output.writeMessage(5, this.details);
        }
        if (this.extra != null) {
            output.writeMessage(6, this.extra);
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
        UserProfileResult[] items = this.items;
        // Every element counts, with its tag and length prefix, toward the total, matching the
        // loop in writeTo.
        for (UserProfileResult value : items) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, value);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
        }
        if (this.hasEventId || !this.eventId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.eventId);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.details);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.extra);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    /**
     * Decodes a complete serialized byte array into a new EventPayload through mergeFrom and
     * returns it.
     */
    public static EventPayload parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new EventPayload(), data);
    }
}
