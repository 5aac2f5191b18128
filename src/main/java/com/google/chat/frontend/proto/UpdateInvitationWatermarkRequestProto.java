/*
 * Holds a nested header message and a 64-bit timestamp and converts them to and from protobuf wire
 * bytes. mergeFrom reads tagged fields from its input, building a fresh MessageEnvelope for field
 * 1 and keeping unrecognized fields as raw data. writeTo emits field 1, field 2 and the raw fields
 * in that order. getSerializedSize counts those bytes and stores the total, and getCachedSize
 * returns it, recomputing only while it is -1.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Request: requestHeader (field 1) and latestReadTimestamp (field 2).
 */
public final class UpdateInvitationWatermarkRequestProto extends e {
    public static final UpdateInvitationWatermarkRequestProto[] EMPTY_ARRAY = new UpdateInvitationWatermarkRequestProto[0];
    public MessageEnvelope requestHeader = null;
    public long latestReadTimestamp = 0L;
    /**
     * Lets an explicit timestamp of 0 be written; with the flag false and the value 0, field 2 is
     * omitted.
     */
    public boolean hasLatestReadTimestamp = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); each occurrence builds a new
                // envelope, so the last one wins instead of merging.
                case 10:
                    this.requestHeader = new MessageEnvelope();
                    input.readMessage(this.requestHeader);
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0); a repeated field keeps the last
                // value.
                case 16:
                    this.latestReadTimestamp = input.readInt64();
                    this.hasLatestReadTimestamp = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        // A false result, as for an end-group tag, ends parsing here.
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.requestHeader != null) {
            // The nested length written here comes from the envelope's cached size, so
            // getSerializedSize should run after the last change and before writeTo.
            output.writeMessage(1, this.requestHeader);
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
        if (this.requestHeader != null) {
            // computeMessageSize adds one tag byte and a length varint to the envelope's own size,
            // and refreshes that size on the way.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.requestHeader);
        }
        if (this.hasLatestReadTimestamp || this.latestReadTimestamp != 0L) {
            // Example: a timestamp of 1 adds two bytes, tag 16 and a one-byte varint.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.latestReadTimestamp);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
