/*
 * Parses and serializes a protobuf nano message with four optional embedded-message fields and one
 * optional 64-bit integer, and keeps unknown fields so they can be emitted again. mergeFrom
 * dispatches on each tag until the input ends. writeTo emits the present fields in ascending
 * number with the unknown ones last. getSerializedSize computes and caches the same byte count
 * that getCachedSize returns.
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

public final class ChatUpdate extends MessageNano {
    private static ChatUpdate[] EMPTY = new ChatUpdate[0];
    public MessageEnvelope sender;
    public TimedEvent extras;
    public ChatRef content;
    /**
     * Field 2. It is private and only mergeFrom fills it, so it stays null unless the input
     * carried it.
     */
    private EntityId recipient;
    private long timestampMicros;
    /**
     * True once field 4 is parsed, so an explicit 0 survives a read-then-write round trip.
     */
    private boolean timestampSet;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public ChatUpdate() {
        this.sender = null;
        this.recipient = null;
        this.content = null;
        this.timestampMicros = 0;
        this.timestampSet = false;
        this.extras = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Returns 0 at end of input, which reaches the break and then the return.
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
                // Tag 26 is field 3, length-delimited (3 << 3 | 2). As with the other message
                // fields, a repeat replaces the earlier instance.
                case 26:
                    this.content = new ChatRef();
                    input.readMessage(this.content);
                    continue;
                // Tag 32 is field 4 as a varint. The value is kept even when zero because
                // timestampSet records that it was present.
                case 32:
                    this.timestampMicros = input.readInt64();
                    this.timestampSet = true;
                    continue;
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
        if (this.content != null) {
            output.writeMessage(3, this.content);
        }
        // Example: a freshly constructed message has 0 and false, so field 4 is omitted. After
        // parsing a 0, it is written as tag 32 followed by a single zero byte.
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
        // Recomputes only when no size has been stored. Edits to fields do not clear the cache.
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
        if (this.content != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.content);
        }
        // Mirrors the test in writeTo so the counted bytes match the written ones.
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
