/*
 * Holds a nano-protobuf message of four boolean fields, each paired with a has-flag set when the
 * field was read. mergeFrom decodes tags until the end of input and keeps unrecognised fields in a
 * lazily created list. writeTo writes each flag whose has-flag is set or whose value is true, then
 * the unknown fields. getSerializedSize applies the same test to size the message and saves the
 * total in cachedSize, which getCachedSize computes on its first call.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.util.ArrayList;
import java.util.List;

public final class FeatureFlags extends MessageNano {
    private static FeatureFlags[] EMPTY_ARRAY = new FeatureFlags[0];
    public boolean flag1 = false;
    public boolean hasFlag1 = false;
    public boolean flag2 = false;
    public boolean hasFlag2 = false;
    public boolean flag3 = false;
    public boolean hasFlag3 = false;
    public boolean flag4 = false;
    public boolean hasFlag4 = false;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Starts at -1 so getCachedSize knows no size has been computed yet; it is refreshed on every
     * getSerializedSize call.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protobufDecoder) {
        while (true) {
            final int tag = protobufDecoder.readTag();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type (field number times
            // eight); tag 0 signals end of input.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.flag1 = protobufDecoder.readBool();
                    this.hasFlag1 = true;
                    continue;
                }
                case 16: {
                    this.flag2 = protobufDecoder.readBool();
                    this.hasFlag2 = true;
                    continue;
                }
                case 24: {
                    this.flag3 = protobufDecoder.readBool();
                    this.hasFlag3 = true;
                    continue;
                }
                case 32: {
                    this.flag4 = protobufDecoder.readBool();
                    this.hasFlag4 = true;
                    continue;
                }
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Unrecognised tags go to storeUnknownField; a false result stops merging with the flags
                    // read so far.
                    if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, protobufDecoder, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A flag that is false and was never read is skipped, so a default-constructed message
        // writes only its unknown fields.
        if (this.hasFlag1 || this.flag1) {
            codedOutputByteBufferNano.writeBool(1, this.flag1);
        }
        if (this.hasFlag2 || this.flag2) {
            codedOutputByteBufferNano.writeBool(2, this.flag2);
        }
        if (this.hasFlag3 || this.flag3) {
            codedOutputByteBufferNano.writeBool(3, this.flag3);
        }
        if (this.hasFlag4 || this.flag4) {
            codedOutputByteBufferNano.writeBool(4, this.flag4);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For example, with flag1 read as false and flag3 set true, the sum is fa(1) + fa(3) plus
        // the unknown-field size; the first branch assigns rather than adds because n is still
        // zero there.
        int n = 0;
        if (this.hasFlag1 || this.flag1) {
            n = 0 + CodedOutputByteBufferNano.fa(1);
        }
        if (this.hasFlag2 || this.flag2) {
            n += CodedOutputByteBufferNano.fa(2);
        }
        if (this.hasFlag3 || this.flag3) {
            n += CodedOutputByteBufferNano.fa(3);
        }
        if (this.hasFlag4 || this.flag4) {
            n += CodedOutputByteBufferNano.fa(4);
        }
        // Assigning and returning in one step keeps cachedSize equal to the value the caller
        // receives.
        return this.cachedSize = n + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    }
}
