/*
 * Reads and writes a protobuf nano message carrying a nested header in field 1 and an int32 error
 * code in field 2, keeping unknown fields for re-serialization. parseFrom creates a fresh instance
 * and fills it from a whole byte array through MessageNano.mergeFrom, which drives the tag loop in
 * mergeFrom here. writeTo and getSerializedSize apply the same presence conditions, so the cached
 * size matches the written bytes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ErrorResponse extends MessageNano {
    private static ErrorResponse[] EMPTY_ARRAY = new ErrorResponse[0];
    private List<UnknownFieldData> unknownFieldData;
    public ChatHeader header = null;
    private int error = 0;
    /**
     * Set when field 2 is read, so an error code of 0 that was present in the input is still
     * written back.
     */
    private boolean hasErrorCode = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Each occurrence of field 1 replaces the header with a new instance, so only
                    // the last header in the input is kept.
                    this.header = new ChatHeader();
                    input.readMessage(this.header);
                    continue;
                // Tag 16 is field 2 with varint wire type ((2 << 3) | 0).
                case 16:
                    this.error = input.readInt32();
                    this.hasErrorCode = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Written when the code is non-zero or came from input; a 0 that was never read is
        // omitted.
        if (this.error != 0 || this.hasErrorCode) {
            output.writeInt32(2, this.error);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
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
        // Mirrors the writeTo condition, so an omitted zero code adds no bytes to the size.
        if (this.error != 0 || this.hasErrorCode) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.error);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Builds a new ErrorResponse from the full byte array; each call returns a separate instance.
     */
    public static ErrorResponse parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ErrorResponse(), data);
    }
}
