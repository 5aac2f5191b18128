/*
 * Models a protobuf-nano message with a single unsigned 64-bit value as field 1, keeping any other
 * tags as unknown field data. mergeFrom fills the value and its has-flag, while writeTo and
 * getSerializedSize emit it under the same condition, so the computed size equals the written
 * bytes. getSerializedSize caches the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.util.ArrayList;
import java.util.List;

public final class ValueMessage extends MessageNano {
    private static ValueMessage[] EMPTY;
    /**
     * A value of -1 means no size has been computed yet.
     */
    private int cachedSize;
    /**
     * Set once parsing reads field 1, so a parsed 0 is still written.
     */
    private boolean hasValue;
    private long value;
    private List<UnknownFieldData> unknownFieldData;

    static {
        EMPTY = new ValueMessage[0];
    }

    public ValueMessage() {
        value = 0;
        hasValue = false;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 ends the input.
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type.
                case 8:
                    this.value = input.readUInt64();
                    this.hasValue = true;
                    continue;
                default:
                    // The unknown-field list is created only when the first unrecognised tag
                    // arrives.
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Emitted if it was parsed or is nonzero.
        if (this.hasValue || this.value != 0) {
            output.writeUInt64(1, this.value);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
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
        // Example: a value of 300 takes one tag byte plus a two-byte varint, so it contributes 3.
        if (this.hasValue || this.value != 0) {
            size = 0 + CodedOutputByteBufferNano.computeUInt64Size(1, this.value);
        }
        this.cachedSize = com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
