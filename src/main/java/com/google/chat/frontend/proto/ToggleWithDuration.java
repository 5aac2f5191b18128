/*
 * Carries a boolean as field 1 and a signed 64-bit duration in milliseconds as field 2, each with
 * a public presence flag, and encodes them in protobuf wire format. mergeFrom reads tags until the
 * input ends and keeps unknown fields. writeTo emits a field when its flag is set or its value is
 * not the default of false or 0. getSerializedSize uses the same tests to compute and cache the
 * length.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class ToggleWithDuration extends MessageNano {
    private static ToggleWithDuration[] EMPTY_ARRAY = new ToggleWithDuration[0];
    private List<UnknownFieldData> unknownFieldData;
    public boolean enabled;
    public boolean hasEnabled;
    public long durationMillis;
    public boolean hasDurationMillis;
    private int cachedSize;

    public ToggleWithDuration() {
        enabled = false;
        hasEnabled = false;
        durationMillis = 0L;
        hasDurationMillis = false;
        // -1 means no size has been computed yet.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if(this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Parsing stops when the unknown field cannot be stored; otherwise break goes
                    // back to the loop for the next tag.
                    if(!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint boolean.
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                case 16:
                    // Tag 16 is the last case and has no break, so control leaves the switch and
                    // returns to the loop.
                    this.durationMillis = input.readInt64();
                    this.hasDurationMillis = true;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Because the flags are public, setting hasEnabled with enabled false writes an explicit
        // false.
        if(this.hasEnabled || this.enabled) {
            output.writeBool(1, this.enabled);
        }

        if(this.hasDurationMillis || this.durationMillis != 0L) {
            output.writeInt64(2, this.durationMillis);
        }

        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Recomputes only while no size is stored; later field changes leave the stored value as
        // it was.
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if(this.hasEnabled || this.enabled) {
            size += CodedOutputByteBufferNano.fa(1);
        }

        if(this.hasDurationMillis || this.durationMillis != 0L) {
            // A duration of 60000 needs 16 bits, which is 3 varint bytes, plus 1 tag byte: 4 bytes
            // in all.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.durationMillis);
        }

        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
