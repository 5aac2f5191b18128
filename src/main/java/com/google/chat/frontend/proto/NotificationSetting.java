/*
 * Holds a two-field protobuf-nano message, an int and a boolean, and moves it to and from wire
 * format with unknown fields preserved. The int defaults to 1, not 0, so writeTo and
 * getSerializedSize skip field 1 only when it still equals 1 and was never read from input.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSetting extends MessageNano {
    public static final NotificationSetting[] EMPTY_ARRAY = new NotificationSetting[0];
    private List<UnknownFieldData> unknownFieldData;

    /**
     * Example: type left at 1 without hasType writes nothing for field 1. A 1 decoded by mergeFrom
     * sets hasType, so it is written back.
     */
    public int type = 1;
    public boolean hasType = false;
    /**
     * Written when hasEnabled is set or enabled is true; a false that was never read is omitted.
     */
    public boolean enabled = false;
    public boolean hasEnabled = false;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, both varint.
                case 8:
                    this.type = input.readInt32();
                    this.hasType = true;
                    break;
                case 16:
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Declares only OutOfSpaceException, since no string field is written here.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if (this.type != 1 || this.hasType) {
            output.writeInt32(1, this.type);
        }
        if (this.hasEnabled || this.enabled) {
            output.writeBool(2, this.enabled);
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
     * Repeats writeTo's two conditions so that the cached size matches the written bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.type != 1 || this.hasType) {
            size = CodedOutputByteBufferNano.computeInt32Size(1, this.type) + 0;
        }
        if (this.hasEnabled || this.enabled) {
            size += CodedOutputByteBufferNano.fa(2);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
