/*
 * Encodes and decodes a protobuf-nano message with two optional integer fields: a 64-bit value in
 * field 1 defaulting to 900 and a 32-bit value in field 2 defaulting to 1. Each carries a has-flag
 * that only mergeFrom sets. writeTo and getSerializedSize emit a field when it came from input or
 * differs from its default.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.util.ArrayList;
import java.util.List;

public final class PollConfig extends MessageNano {
    private static PollConfig[] EMPTY_ARRAY;
    private int cachedSize;
    private long intervalMillis;
    private boolean hasIntervalMillis;
    private int retryCount;
    private boolean hasRetryCount;
    private List<UnknownFieldData> unknownFieldData;

    public PollConfig() {
        super();
        this.intervalMillis = 900L;
        this.hasIntervalMillis = false;
        this.retryCount = 1;
        this.hasRetryCount = false;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            // Tag 8 is field 1 and tag 16 is field 2, both varints. A tag of 0 ends parsing at end
            // of input.
            switch (tag) {

                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // If storing an unrecognised field reports false, parsing stops and returns
                    // the values read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    return this;
                case 8: {
                    this.intervalMillis = input.readInt64();
                    this.hasIntervalMillis = true;
                    continue;
                }
                case 16: {
                    this.retryCount = input.readInt32();
                    this.hasRetryCount = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Example: intervalMillis 900 with no flag is omitted, so a reader falls back to its own
        // default. A value of 901, or 900 read from input, is written.
        if (this.hasIntervalMillis || this.intervalMillis != 900L) {
            output.writeInt64(1, this.intervalMillis);
        }
        // The same rule applies with default 1: a retry count of 0 set in code differs from 1 and
        // is written.
        if (this.retryCount != 1 || this.hasRetryCount) {
            output.writeInt32(2, this.retryCount);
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
        if (this.hasIntervalMillis || this.intervalMillis != 900L) {
            serializedSize += CodedOutputByteBufferNano.computeInt64Size(1, this.intervalMillis);
        }
        if (this.retryCount != 1 || this.hasRetryCount) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.retryCount);
        }
        // The tests must mirror writeTo's exactly, including the defaults 900 and 1, or the cached
        // size will not match the written bytes.
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    static {
        PollConfig.EMPTY_ARRAY = new PollConfig[0];
    }
}
