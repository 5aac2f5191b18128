/*
 * Parses and serializes a protobuf nano message with three optional embedded messages, a repeated
 * embedded message and an optional 64-bit integer, plus any unknown fields. mergeFrom appends runs
 * of field 3 to items and marks the integer as seen. writeTo and getSerializedSize apply identical
 * presence tests, so the cached size equals the bytes writeTo produces.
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

public final class ChatItemList extends MessageNano {
    private static ChatItemList[] EMPTY = new ChatItemList[0];
    public MessageEnvelope sender;
    public TimedEvent extras;
    public ChatIdentity[] items;
    /**
     * Field 2. It is private, so only mergeFrom fills it, and it is null otherwise.
     */
    private EntityId recipient;
    private long timestampMicros;
    /**
     * Set when field 4 appears in the input, so a parsed zero is still written back out. A value
     * of 0 with this flag false is treated as absent.
     */
    private boolean timestampSet;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public ChatItemList() {
        this.sender = null;
        this.recipient = null;
        // Starts as a shared empty array. mergeFrom always copies into a newly allocated array, so
        // the shared one is never written to.
        this.items = ChatIdentity.EMPTY;
        this.timestampMicros = 0;
        this.timestampSet = false;
        this.extras = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.sender = new MessageEnvelope();
                    input.readMessage(this.sender);
                    continue;
                case 18:
                    this.recipient = new EntityId();
                    input.readMessage(this.recipient);
                    continue;
                case 26:
                    // grow the array by the run of repeated elements; the tag before each following element is consumed
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.items.length;
                    ChatIdentity[] newArray = new ChatIdentity[(i + arrayLength)];
                    System.arraycopy(this.items, 0, newArray, 0, i);
                    this.items = newArray;
                    while (i < this.items.length - 1) {
                        this.items[i] = new ChatIdentity();
                        input.readMessage(this.items[i]);
                        input.readTag();
                        i++;
                    }
                    this.items[i] = new ChatIdentity();
                    input.readMessage(this.items[i]);
                    continue;
                // Tag 32 is field 4 with wire type 0 (varint).
                case 32:
                    this.timestampMicros = input.readInt64();
                    this.timestampSet = true;
                    continue;
                // Tag 42 is field 5, length-delimited.
                case 42:
                    this.extras = new TimedEvent();
                    input.readMessage(this.extras);
                    continue;
                default:
                    // unknown fields are kept so they are written back out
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
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
        }
        if (this.recipient != null) {
            output.writeMessage(2, this.recipient);
        }
        // Each element is written with its own field-3 tag, in array order.
        ChatIdentity[] newArray = this.items;
        for (ChatIdentity element : newArray) {
            output.writeMessage(3, element);
        }
        // Written when it was parsed or is nonzero. A default 0 that was never parsed is left out.
        if (this.timestampSet || this.timestampMicros != 0) {
            output.writeInt64(4, this.timestampMicros);
        }
        if (this.extras != null) {
            output.writeMessage(5, this.extras);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computed only while the cache is -1. Changing a field afterwards does not reset it, so
        // call getSerializedSize again after edits.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.sender != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.sender);
        }
        if (this.recipient != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.recipient);
        }
        ChatIdentity[] newArray = this.items;
        for (ChatIdentity element : newArray) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
        if (this.timestampSet || this.timestampMicros != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestampMicros);
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.extras);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
