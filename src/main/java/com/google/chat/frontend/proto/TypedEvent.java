/*
 * Parses and serializes a protobuf nano message with two optional embedded messages, a 32-bit
 * integer and a 64-bit integer, plus unknown fields. Each integer has a companion flag that
 * mergeFrom sets. writeTo and getSerializedSize both emit an integer when it is nonzero or its
 * flag is set, so the cached size matches the written bytes.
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

public final class TypedEvent extends MessageNano {
    private static TypedEvent[] EMPTY = new TypedEvent[0];
    public MessageEnvelope origin;
    public EntityId target;
    private long timestampMicros;
    /**
     * Set when field 4 is parsed. It is private, so only input can mark a zero timestamp as
     * present.
     */
    private boolean timestampSet;
    /**
     * Field 3. It is public together with typeSet, so a caller can force a zero to be written by
     * setting typeSet.
     */
    public int type;
    public boolean typeSet;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public TypedEvent() {
        this.origin = null;
        this.target = null;
        this.timestampMicros = 0;
        this.timestampSet = false;
        this.type = 0;
        this.typeSet = false;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.origin = new MessageEnvelope();
                    input.readMessage(this.origin);
                    continue;
                case 18:
                    this.target = new EntityId();
                    input.readMessage(this.target);
                    continue;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0).
                case 24:
                    this.type = input.readInt32();
                    this.typeSet = true;
                    continue;
                // Tag 32 is field 4, also a varint. The order of fields in the input does not
                // matter, since each case only stores its own value.
                case 32:
                    this.timestampMicros = input.readInt64();
                    this.timestampSet = true;
                    continue;
                default:
                    // unknown fields are kept so they are written back out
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
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.origin != null) {
            output.writeMessage(1, this.origin);
        }
        if (this.target != null) {
            output.writeMessage(2, this.target);
        }
        // Field 3 is written before field 4, which keeps ascending field order regardless of the
        // order in the input.
        if (this.type != 0 || this.typeSet) {
            output.writeInt32(3, this.type);
        }
        if (this.timestampSet || this.timestampMicros != 0) {
            output.writeInt64(4, this.timestampMicros);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computed lazily. Setting type or typeSet afterwards leaves the cached value unchanged
        // until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.origin != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.origin);
        }
        if (this.target != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.target);
        }
        // Same condition as writeTo, so the counted size covers exactly the written bytes.
        if (this.type != 0 || this.typeSet) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        }
        if (this.timestampSet || this.timestampMicros != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestampMicros);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
