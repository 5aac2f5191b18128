/*
 * Combines a nested MessageEnvelope (field 1), a nested EntityId (field 2), an int32 level
 * defaulting to 10 (field 3) and an int32 count (field 4) in the protobuf nano wire format.
 * mergeFrom fills these from tags until the input ends and keeps other fields as unknown data.
 * writeTo and getSerializedSize share the same presence rules, so the computed size matches the
 * bytes written.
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

public final class LevelSetting extends MessageNano {
    private static LevelSetting[] EMPTY_ARRAY = new LevelSetting[0];
    public MessageEnvelope header = null;
    public EntityId detail = null;
    /**
     * The default is 10, not 0. A level of 10 with hasLevel false is omitted on write, while any
     * other value, or 10 read by parsing, is written.
     */
    public int level = 10;
    public boolean hasLevel = false;
    private int count = 0;
    /**
     * Filled from field 4 by mergeFrom and emitted again by writeTo when set or nonzero.
     */
    private boolean hasCount = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // 10 and 18 are fields 1 and 2, length-delimited. Each occurrence builds a new
                // nested instance that replaces the previous one.
                case 10:
                    this.header = new MessageEnvelope();
                    input.readMessage(this.header);
                    continue;
                case 18:
                    this.detail = new EntityId();
                    input.readMessage(this.detail);
                    continue;
                // 24 and 32 are fields 3 and 4 as varints (3 << 3 | 0 and 4 << 3 | 0).
                case 24:
                    this.level = input.readInt32();
                    this.hasLevel = true;
                    continue;
                case 32:
                    this.count = input.readInt32();
                    this.hasCount = true;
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
        if (this.detail != null) {
            output.writeMessage(2, this.detail);
        }
        // Example: a fresh object with level left at 10 writes no field 3, while setting level to
        // 5 writes it under tag 24.
        if (this.level != 10 || this.hasLevel) {
            output.writeInt32(3, this.level);
        }
        if (this.hasCount || this.count != 0) {
            output.writeInt32(4, this.count);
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
     * Sums each present field's tagged size plus the unknown fields. An explicitly set level of 10
     * costs 2 bytes: tag 24 and one varint byte.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.detail);
        }
        if (this.level != 10 || this.hasLevel) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
        }
        if (this.hasCount || this.count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
