/*
 * Encodes and decodes a protobuf-nano message with an optional nested message in field 1 and a
 * 64-bit integer in field 2, keeping unrecognised fields so they are written back after those. The
 * integer has a has-flag that mergeFrom sets, so it is emitted when read from input or non-zero.
 * parseFrom builds an instance from a whole byte array, and getSerializedSize caches its result
 * for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class StampedHeader extends MessageNano {
    private static StampedHeader[] EMPTY_ARRAY;
    private int cachedSize;
    public ResponseStatus header;
    /**
     * Private and set only by mergeFrom, so a timestamp assigned directly is written only when
     * non-zero.
     */
    private boolean hasTimestamp;
    private List<UnknownFieldData> unknownFieldData;
    public long timestamp;

    public StampedHeader() {
        super();
        this.header = null;
        this.timestamp = 0L;
        this.hasTimestamp = false;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            // Tag 10 is field 1, length-delimited, and tag 16 is field 2, a varint. A tag of 0
            // ends parsing.
            switch (tag) {
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // If storing an unrecognised field reports false, parsing stops with the
                    // fields read so far.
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
                    // A later field-2 tag overwrites this value.
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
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
        // Example: a timestamp of 0 assigned in code is omitted, while a 0 read from input is
        // written because the flag is set.
        if (this.hasTimestamp || this.timestamp != 0L) {
            output.writeInt64(2, this.timestamp);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        // Returns the stored size, which is not recomputed when fields change afterwards.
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
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    public static StampedHeader parseFrom(final byte[] array) {
        return MessageNano.<StampedHeader>mergeFrom(new StampedHeader(), array);
    }

    static {
        StampedHeader.EMPTY_ARRAY = new StampedHeader[0];
    }
}
