/*
 * Carries a protobuf-nano message of seven fields, two of them repeated message lists, and
 * converts it to and from wire format. mergeFrom appends to events and tags and replaces singular
 * fields. writeTo and getSerializedSize apply the same presence rules, and getSerializedSize
 * leaves its result in cachedSize for getCachedSize.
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

public final class ChatUpdate3 extends MessageNano {
    private static ChatUpdate3[] EMPTY_ARRAY = new ChatUpdate3[0];
    private List<UnknownFieldData> unknownFieldData;

    public ResponseStatus sender = null;
    public ConversationSettings space = null;
    /**
     * Starts from UserProfileResult.emptyArray rather than null, so writeTo and getSerializedSize
     * can loop over it directly.
     */
    public UserProfileResult[] events = UserProfileResult.emptyArray;
    private boolean flagValue = false;
    private boolean hasFlagValue = false;
    private long timestamp = 0;
    /**
     * Marks that field 4 came from input, so a decoded 0 is still written back; without it a zero
     * timestamp is dropped on write.
     */
    private boolean hasTimestamp = false;
    private String text = "";
    /**
     * Lets an empty string read from input be written back; otherwise only a non-empty text is
     * emitted.
     */
    private boolean hasText = false;
    private Message2[] tags = Message2.EMPTY_ARRAY;
    private int cachedSize = -1;

    /**
     * Tags follow field number times eight plus wire type: 26 is field 3 and 50 is field 6
     * (length-delimited), while 32 is field 4 and 56 is field 7 (varint).
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int arrayLength = 0;
        int i;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.sender = new ResponseStatus();
                    input.readMessage(this.sender);
                    break;
                case 18:
                    this.space = new ConversationSettings();
                    input.readMessage(this.space);
                    break;
                case 26:
                    // Looks ahead for the run of consecutive tag-26 entries. With one pending
                    // entry and an empty array, i = 1 and the array gets length 1. The loop body
                    // then never runs, and the single entry is read below.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    arrayLength = this.events.length;
                    UserProfileResult[] newArray = new UserProfileResult[(i + arrayLength)];
                    System.arraycopy(this.events, 0, newArray, 0, arrayLength);
                    this.events = newArray;
                    // every entry but the last is followed by the tag of the next one, which is skipped
                    while (arrayLength < this.events.length - 1) {
                        this.events[arrayLength] = new UserProfileResult();
                        input.readMessage(this.events[arrayLength]);
                        input.readTag();
                        arrayLength++;
                    }
                    this.events[arrayLength] = new UserProfileResult();
                    input.readMessage(this.events[arrayLength]);
                    break;
                case 32:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    break;
                case 42:
                    this.text = input.readString();
                    this.hasText = true;
                    break;
                case 50:
                    // Same append scheme as tag 26; entries already in tags stay at the front.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    arrayLength = this.tags.length;
                    Message2[] newArray2 = new Message2[(i + arrayLength)];
                    System.arraycopy(this.tags, 0, newArray2, 0, arrayLength);
                    this.tags = newArray2;
                    while (arrayLength < this.tags.length - 1) {
                        this.tags[arrayLength] = new Message2();
                        input.readMessage(this.tags[arrayLength]);
                        input.readTag();
                        arrayLength++;
                    }
                    this.tags[arrayLength] = new Message2();
                    input.readMessage(this.tags[arrayLength]);
                    break;
                case 56:
                    this.flagValue = input.readBool();
                    this.hasFlagValue = true;
                    break;
                // Unrecognised tags are saved, and a false result from storeUnknownField ends
                // parsing early with what has been read.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes in field-number order. Scalars go out when their has-flag is set or their value
     * differs from the default (0, the empty string or false).
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
        }
        if (this.space != null) {
            output.writeMessage(2, this.space);
        }
        for (UserProfileResult element : this.events) {
            output.writeMessage(3, element);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(4, this.timestamp);
        }
        if (this.hasText || !this.text.equals("")) {
            output.writeString(5, this.text);
        }
        for (Message2 element2 : this.tags) {
            output.writeMessage(6, element2);
        }
        if (this.hasFlagValue || this.flagValue) {
            output.writeBool(7, this.flagValue);
        }
        // Unknown fields are appended after every known field.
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
     * Mirrors writeTo's conditions one for one, so the cached size equals the number of bytes
     * writeTo produces.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.sender != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.sender);
        }
        if (this.space != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.space);
        }
        for (UserProfileResult element : this.events) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestamp);
        }
        if (this.hasText || !this.text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.text);
        }
        for (Message2 element2 : this.tags) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element2);
        }
        if (this.hasFlagValue || this.flagValue) {
            size += CodedOutputByteBufferNano.fa(7);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Parses a complete byte array into a new instance.
     */
    public static ChatUpdate3 parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ChatUpdate3(), data);
    }
}
