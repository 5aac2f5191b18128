/*
 * Holds an int32 level (field 1, default 1) and a boolean enabled (field 2), with public
 * has-flags, and converts them to and from the nano wire format while keeping unrecognised fields.
 * writeTo and getSerializedSize share one presence test per field, so the computed size matches
 * what is written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class LevelFlags extends MessageNano {
    public static final LevelFlags[] EMPTY_ARRAY = new LevelFlags[0];
    /**
     * The default is 1, not 0, so the presence test compares against 1. A level of 0 is written
     * even when hasLevel is false, while 1 is written only when hasLevel is set.
     */
    public int level = 1;
    public boolean hasLevel = false;
    public boolean enabled = false;
    public boolean hasEnabled = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, both varints. The has-flags record that
                // the field appeared, even when it carried the default value.
                case 8:
                    this.level = input.readInt32();
                    this.hasLevel = true;
                    break;
                case 16:
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.level != 1 || this.hasLevel) {
            output.writeInt32(1, this.level);
        }
        // An enabled value of false is written only when hasEnabled is set, e.g. after false was
        // read from input.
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

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.level != 1 || this.hasLevel) {
            size = CodedOutputByteBufferNano.computeInt32Size(1, this.level) + 0;
        }
        if (this.hasEnabled || this.enabled) {
            size += CodedOutputByteBufferNano.fa(2);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
