/*
 * Encodes and decodes a protobuf message made of two optional nested messages (target at field 1,
 * source at field 2), a signed 64-bit timestamp, an int32 type that defaults to 1, and an unsigned
 * timeout, using the nano runtime. mergeFrom replaces fields as their tags arrive and keeps
 * unknown ones. writeTo and getSerializedSize share the same write conditions and field order.
 * getCachedSize returns what the last getSerializedSize stored, so sizes must be recomputed after
 * edits.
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

public final class TimedRequest extends MessageNano {
    public ChatRef source = null;
    private boolean hasType = false;
    private boolean hasTimeoutSecs;
    private boolean hasTimestamp;
    private int cachedSize = -1;
    private static TimedRequest[] emptyArray = new TimedRequest[0];
    public long timestamp = 0;
    public int timeoutSecs = 0;
    /**
     * Defaults to 1, not 0. Field 4 is skipped only while type equals 1 and was not read from
     * input.
     */
    public int type = 1;
    public EntityId target = null;
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. Each occurrence replaces target with a
                    // new instance.
                    this.target = new EntityId();
                    input.readMessage(this.target);
                    break;
                case 18:
                    this.source = new ChatRef();
                    input.readMessage(this.source);
                    break;
                // Tag 24 is field 3, varint, read as a signed 64-bit value.
                case 24:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    break;
                // Tag 32 is field 4, varint. readInt32 keeps negative values, and any value other
                // than 1 is written back.
                case 32:
                    this.type = input.readInt32();
                    this.hasType = true;
                    break;
                // Tag 40 is field 5, varint. Values of 2^31 or more land in the int as negative
                // numbers.
                case 40:
                    this.timeoutSecs = input.readUInt32();
                    this.hasTimeoutSecs = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // Parsing stops here when storeUnknownField returns false.
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.target != null) {
            output.writeMessage(1, this.target);
        }
        if (this.source != null) {
            output.writeMessage(2, this.source);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(3, this.timestamp);
        }
        // Example: type 2 is written even if it was never parsed, while type 1 is written only
        // when hasType is set.
        if (this.type != 1 || this.hasType) {
            output.writeInt32(4, this.type);
        }
        if (this.hasTimeoutSecs || this.timeoutSecs != 0) {
            output.writeUInt32(5, this.timeoutSecs);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public final int getSerializedSize() {
        int size = 0;
        if (this.target != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.target);
        }
        if (this.source != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.source);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
        }
        // Mirrors the field-4 condition in writeTo, including the default of 1.
        if (this.type != 1 || this.hasType) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
        }
        if (this.hasTimeoutSecs || this.timeoutSecs != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.timeoutSecs);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
