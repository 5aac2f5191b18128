/*
 * Holds a chat reference and a 64-bit timestamp and converts them to and from protobuf wire bytes.
 * mergeFrom fills the fields from tagged input and keeps unrecognized fields as raw data. writeTo
 * emits field 1, then field 2, then those raw fields, and getSerializedSize counts the same bytes
 * and caches the total for getCachedSize. Call getSerializedSize after the last change so the
 * cached size matches what writeTo emits.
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
 * A participant's read state: chat (field 1) and latestReadTimestamp (field 2).
 */
public final class ReadState3 extends MessageNano {
    public static final ReadState3[] EMPTY_ARRAY = new ReadState3[0];
    public ChatRef chat = null;
    public long latestReadTimestamp = 0L;
    /**
     * Records that the timestamp was set, so a parsed or assigned 0 is still written; with the
     * flag false and the value 0, field 2 is left out.
     */
    public boolean hasLatestReadTimestamp = false;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * -1 means not yet computed; getCachedSize fills it on first use.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). A repeated
                // field 1 builds a new ChatRef each time, so the last occurrence replaces earlier
                // ones instead of merging.
                case 10:
                    this.chat = new ChatRef();
                    input.readMessage(this.chat);
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence overwrites the
                // earlier value.
                case 16:
                    this.latestReadTimestamp = input.readInt64();
                    this.hasLatestReadTimestamp = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Unrecognized tags keep their raw bytes so writeTo can emit them again; a
                    // false return, as for an end-group tag, stops parsing.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.chat != null) {
            output.writeMessage(1, this.chat);
        }
        if (this.hasLatestReadTimestamp || this.latestReadTimestamp != 0L) {
            output.writeInt64(2, this.latestReadTimestamp);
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
        if (this.chat != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.chat);
        }
        if (this.hasLatestReadTimestamp || this.latestReadTimestamp != 0L) {
            // Example: a timestamp of 1 costs two bytes, one for tag 16 and one for the varint;
            // larger values need more varint bytes, up to ten.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.latestReadTimestamp);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
