/*
 * Wraps a single optional string as field 1 of a protobuf nano message and keeps unrecognized
 * fields across a parse and rewrite. mergeFrom fills the string and its has-flag. writeTo and
 * getSerializedSize share one rule: the string is emitted when it was read from input or is
 * non-empty. The computed size is cached for getCachedSize.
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

public final class ErrorMessage extends MessageNano {
    private static ErrorMessage[] EMPTY_ARRAY = new ErrorMessage[0];
    private List<UnknownFieldData> unknownFieldData;
    private String message = "";
    /**
     * Lets an empty string that was present in the input be written back, since the equals check
     * alone would drop it.
     */
    private boolean hasMessage = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with length-delimited wire type; readString takes the whole
                // length-prefixed payload.
                case 10:
                    this.message = input.readString();
                    this.hasMessage = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false result from storeUnknownField stops the loop and returns the message
                    // as parsed so far.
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
        if (this.hasMessage || !this.message.equals("")) {
            output.writeString(1, this.message);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size has been computed yet, so the first call computes
        // and stores it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasMessage || !this.message.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.message);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
