/*
 * Holds a nano protobuf message with an embedded message in field 1 and a byte string in field 2,
 * and converts it to and from wire format. mergeFrom reads tags until end of input, and writeTo
 * emits the set fields in field-number order followed by any preserved unknown fields.
 * getSerializedSize computes the same byte count and caches it for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.WebResource;

public final class BlobPayload extends MessageNano {
    private static BlobPayload[] EMPTY = new BlobPayload[0];
    private List<UnknownFieldData> unknownFieldData;
    public WebResource blob = null;
    /**
     * Starts as the shared empty array; writeTo and getSerializedSize skip it unless hasData is
     * set or it holds at least one byte.
     */
    private byte[] data = WireFormatNano.EMPTY_BYTES;
    private boolean hasData = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2) and tag 18 is field 2 with wire type 2;
        // a tag of 0 marks end of input and ends the loop.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.blob = new WebResource();
                    input.readMessage(this.blob);
                    continue;
                case 18:
                    this.data = input.readBytes();
                    this.hasData = true;
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    // Unhandled tags are kept so writeTo can re-emit them; if storeUnknownField
                    // returns false, parsing stops and returns this.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.blob != null) {
            output.writeMessage(1, this.blob);
        }
        if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.data);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // cachedSize starts at -1, so the first call computes it; later field changes are not
        // reflected until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.blob != null) {
            i = CodedOutputByteBufferNano.computeMessageSize(1, this.blob) + 0;
        }
        if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            i += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + i;
        return this.cachedSize;
    }
}
