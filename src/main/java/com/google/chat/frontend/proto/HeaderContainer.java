/*
 * Wraps a single nested ReadStateResponse as field 1 in the protobuf nano wire format and carries
 * through any fields it doesn't recognise. Parsing replaces header with a new instance each time
 * field 1 appears. Writing and size computation include the header only when it is non-null,
 * followed by the unknown fields.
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

public final class HeaderContainer extends MessageNano {
    private static HeaderContainer[] EMPTY_ARRAY = new HeaderContainer[0];
    /**
     * null means field 1 is absent; no has-flag is kept for it, so presence is simply non-null.
     */
    public ReadStateResponse header = null;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    /**
     * Tag 10 is field 1 with length-delimited wire type. readTag returning 0 marks the end of
     * input, and the method then returns this message.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.header = new ReadStateResponse();
                    input.readMessage(this.header);
                    continue;
                default:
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
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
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

    /**
     * The size is the nested message's tagged, length-prefixed size when present, plus the stored
     * unknown fields; the result is kept in cachedSize for getCachedSize.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
