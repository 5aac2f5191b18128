/*
 * Holds one nested ResponseStatus and converts it to and from protobuf wire bytes. parseFrom feeds
 * a byte array through mergeFrom, which builds the status from field 1 and keeps other fields as
 * raw data. writeTo emits the status, then the raw fields, and getSerializedSize counts the same
 * bytes and caches them for getCachedSize.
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
 * Response: responseHeader (field 1).
 */
public final class UpdateInvitationWatermarkResponseProto extends MessageNano {
    public static final UpdateInvitationWatermarkResponseProto[] EMPTY_ARRAY = new UpdateInvitationWatermarkResponseProto[0];
    /**
     * Stays null when the input has no field 1; writeTo then omits it.
     */
    public ResponseStatus responseHeader = null;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    /**
     * Parses a whole byte array into a new instance through the mergeFrom loop below.
     */
    public static UpdateInvitationWatermarkResponseProto parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new UpdateInvitationWatermarkResponseProto(), data);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a repeated field replaces the
                // earlier status instead of merging into it.
                case 10:
                    this.responseHeader = new ResponseStatus();
                    input.readMessage(this.responseHeader);
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // A false result, as for an end-group tag, stops parsing here.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // writeMessage takes the nested length from ResponseStatus.getCachedSize, which recomputes
        // only while that cache is -1, so getSerializedSize should run after the last change to
        // responseHeader and before this call.
        if (this.responseHeader != null) {
            output.writeMessage(1, this.responseHeader);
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
        // Adds one tag byte and a length varint to the nested size: an empty ResponseStatus gives
        // 1 + 1 + 0 = 2 bytes, and a status of 1 gives 1 + 1 + 2 = 4.
        if (this.responseHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.responseHeader);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
