/*
 * Encodes and decodes a protobuf-nano message with three optional nested messages (fields 1, 4 and
 * 5), a 64-bit integer in field 2 and a string in field 3. Each scalar has a has-flag that
 * mergeFrom sets. writeTo and getSerializedSize therefore include a scalar when it was read from
 * input or differs from its default. Unrecognised fields are kept in arrival order and written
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

public final class ChatEvent4 extends MessageNano {
    private static ChatEvent4[] EMPTY_ARRAY;
    private int cachedSize;
    private String eventId;
    private ChatEvent2 details;
    public ResponseStatus header;
    private boolean hasEventId;
    private boolean hasTimestamp;
    private ConversationSettings extras;
    private List<UnknownFieldData> unknownFieldData;
    private long timestamp;

    public ChatEvent4() {
        super();
        this.header = null;
        this.timestamp = 0L;
        this.hasTimestamp = false;
        this.eventId = "";
        this.hasEventId = false;
        this.details = null;
        this.extras = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            // Tags 10, 34 and 42 are fields 1, 4 and 5 as length-delimited messages, 16 is field 2
            // as a varint, and 26 is field 3 as a length-delimited string. A tag of 0 ends the
            // loop at end of input.
            final int tag = input.readTag();
            switch (tag) {
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // If storing the unknown field reports false, parsing stops and returns what
                    // has been read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;

                case 0:
                    return this;

                case 10: {
                    input.readMessage(this.header = new ResponseStatus());
                    continue;
                }
                case 16: {
                    // A later field-2 tag overwrites the earlier value. The flag keeps an explicit
                    // 0 on the wire when the message is written back.
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                }
                case 26: {
                    this.eventId = input.readString();
                    this.hasEventId = true;
                    continue;
                }
                case 34: {
                    // Each occurrence installs a fresh instance, so a repeated tag replaces the
                    // earlier message rather than merging into it.
                    input.readMessage(this.details = new ChatEvent2());
                    continue;
                }
                case 42: {
                    input.readMessage(this.extras = new ConversationSettings());
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Example: a timestamp of 0 set in code, with no flag, is omitted. A 0 read from input has
        // the flag set and is written back.
        if (this.hasTimestamp || this.timestamp != 0L) {
            output.writeInt64(2, this.timestamp);
        }
        // The string is written when it was read from input or is non-empty, so an unset event id
        // costs no bytes.
        if (this.hasEventId || !this.eventId.equals("")) {
            output.writeString(3, this.eventId);
        }
        if (this.details != null) {
            output.writeMessage(4, this.details);
        }
        if (this.extras != null) {
            output.writeMessage(5, this.extras);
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
        if (this.header != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.hasTimestamp || this.timestamp != 0L) {
            serializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
        }
        if (this.hasEventId || !this.eventId.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.eventId);
        }
        if (this.details != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.details);
        }
        if (this.extras != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.extras);
        }
        // The unknown-field bytes are added last. The tests above must stay identical to
        // writeTo's, or this size will not match the output.
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    public static ChatEvent4 parseFrom(final byte[] array) {
        // Parses a complete byte array into a new instance through the library's static mergeFrom.
        return MessageNano.<ChatEvent4>mergeFrom(new ChatEvent4(), array);
    }

    static {
        ChatEvent4.EMPTY_ARRAY = new ChatEvent4[0];
    }
}
