/*
 * Encodes and decodes a protobuf-nano message with two optional nested messages (fields 1 and 2),
 * a 32-bit integer defaulting to 1 (field 3), an unsigned 32-bit integer (field 4) and a boolean
 * (field 6). Each scalar has a public has-flag that mergeFrom sets. writeTo and getSerializedSize
 * emit a scalar when its flag is set or it differs from its default. Unrecognised fields,
 * including any field 5, are kept and written after the known ones.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class RequestOptions extends MessageNano {
    private static RequestOptions[] EMPTY_ARRAY;
    private int cachedSize;
    public boolean queryFocus;
    /**
     * The has-flags are public, so callers can force a default value onto the wire by setting the
     * flag alongside the value.
     */
    public boolean hasQueryFocus;
    private List<UnknownFieldData> unknownFieldData;
    public EntityId target;
    public int timeoutSecs;
    public boolean hasTimeoutSecs;
    public int type;
    public boolean hasType;
    public MessageEnvelope source;

    public RequestOptions() {
        super();
        this.source = null;
        this.target = null;
        this.type = 1;
        this.hasType = false;
        this.timeoutSecs = 0;
        this.hasTimeoutSecs = false;
        this.queryFocus = false;
        this.hasQueryFocus = false;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2 as length-delimited messages, and tags 24, 32 and
            // 48 are fields 3, 4 and 6 as varints. A tag of 0 ends parsing.
            switch (tag) {

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    continue;
                case 0:
                    return this;
                case 10: {
                    input.readMessage(this.source = new MessageEnvelope());
                    continue;
                }
                case 18: {
                    input.readMessage(this.target = new EntityId());
                    continue;
                }
                case 24: {
                    this.type = input.readInt32();
                    this.hasType = true;
                    continue;
                }
                case 32: {
                    // readUInt32 returns the raw 32 bits in an int, so a wire value above
                    // 2147483647 appears here as a negative number. writeUInt32 writes it back
                    // unchanged.
                    this.timeoutSecs = input.readUInt32();
                    this.hasTimeoutSecs = true;
                    continue;
                }
                case 48: {
                    // Any non-zero varint reads as true.
                    this.queryFocus = input.readBool();
                    this.hasQueryFocus = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.source != null) {
            output.writeMessage(1, this.source);
        }
        if (this.target != null) {
            output.writeMessage(2, this.target);
        }
        if (this.type != 1 || this.hasType) {
            output.writeInt32(3, this.type);
        }
        if (this.hasTimeoutSecs || this.timeoutSecs != 0) {
            output.writeUInt32(4, this.timeoutSecs);
        }
        // Example: queryFocus false with no flag is omitted. True, or false read from input, is
        // written as field 6.
        if (this.hasQueryFocus || this.queryFocus) {
            output.writeBool(6, this.queryFocus);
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
        if (this.source != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.source);
        }
        if (this.target != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.target);
        }
        if (this.type != 1 || this.hasType) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        }
        if (this.hasTimeoutSecs || this.timeoutSecs != 0) {
            serializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.timeoutSecs);
        }
        if (this.hasQueryFocus || this.queryFocus) {
            serializedSize += CodedOutputByteBufferNano.fa(6);
        }
        // These tests must match writeTo's for each field, or the cached size will differ from the
        // bytes written.
        this.cachedSize = serializedSize + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }

    static {
        RequestOptions.EMPTY_ARRAY = new RequestOptions[0];
    }
}
