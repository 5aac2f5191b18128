/*
 * Holds a three-field protobuf-nano message (a string, a byte array and a 64-bit integer) and
 * reads and writes it in wire format, keeping unrecognised fields for re-emission. mergeFrom sets
 * each scalar's has-flag when it reads the field. writeTo and getSerializedSize emit a field when
 * its flag is set or its value differs from the default.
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
import java.util.Arrays;
import java.util.List;

public final class EventReport extends MessageNano {
    private static EventReport[] EMPTY_ARRAY = new EventReport[0];
    private List<UnknownFieldData> unknownFieldData;

    public long eventTime = 0;
    public boolean hasEventTime = false;
    /**
     * Defaults to the shared empty byte array. writeTo compares contents with Arrays.equals, so
     * any zero-length array counts as unset unless hasPayload is true.
     */
    public byte[] payload = WireFormatNano.EMPTY_BYTES;
    private boolean hasPayload = false;
    private String eventId = "";
    private boolean hasEventId = false;
    private int cachedSize = -1;

    /**
     * The tag-to-field mapping runs opposite to the declaration order: tag 10 (field 1) is
     * eventId, 18 (field 2) is payload and 24 (field 3) is eventTime.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.eventId = input.readString();
                    this.hasEventId = true;
                    break;
                case 18:
                    this.payload = input.readBytes();
                    this.hasPayload = true;
                    break;
                case 24:
                    this.eventTime = input.readInt64();
                    this.hasEventTime = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // A false return ends parsing and returns the fields read so far.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes fields 1 to 3 in order, then the saved unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.hasEventId || !this.eventId.equals("")) {
            output.writeString(1, this.eventId);
        }
        if (this.hasPayload || !Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.payload);
        }
        if (this.hasEventTime || this.eventTime != 0) {
            output.writeInt64(3, this.eventTime);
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
     * Each condition must match writeTo's so that the cached total equals the written length.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasEventId || !this.eventId.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.eventId);
        }
        if (this.hasPayload || !Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.payload);
        }
        if (this.hasEventTime || this.eventTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.eventTime);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
