/*
 * Reads and writes a protobuf nano message of three uint64 values, start time, end time and
 * duration, in fields 1 to 3, and keeps other fields as unknown data that writeTo emits after
 * them. Each value has a presence flag set only by mergeFrom. A value is written and counted when
 * its flag is set or it is nonzero. The three values are stored independently, and nothing checks
 * that duration equals end minus start.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class TimingInfo extends MessageNano {

    private static TimingInfo[] EMPTY;
    private List<UnknownFieldData> unknownFieldData;
    private long startTimeUsec;
    private boolean hasStartTimeUsec;
    private long endTimeUsec;
    private boolean hasEndTimeUsec;
    private long durationUsec;
    private boolean hasDurationUsec;
    private int cachedSize;

    public TimingInfo() {
        this.startTimeUsec = 0L;
        this.hasStartTimeUsec = false;
        this.endTimeUsec = 0L;
        this.hasEndTimeUsec = false;
        this.durationUsec = 0L;
        this.hasDurationUsec = false;
        this.cachedSize = -1;
    }

    static {
        EMPTY = new TimingInfo[0];
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano paramc) {
        while (true) {
            int tag = paramc.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type. readUInt64
                // returns the raw 64 bits, so values above Long.MAX_VALUE arrive here as negative
                // longs.
                case 8:
                    this.startTimeUsec = paramc.readUInt64();
                    this.hasStartTimeUsec = true;
                    break;
                case 16:
                    this.endTimeUsec = paramc.readUInt64();
                    this.hasEndTimeUsec = true;
                    break;
                case 24:
                    this.durationUsec = paramc.readUInt64();
                    this.hasDurationUsec = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, paramc, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        // A set flag keeps a parsed zero on output, and a nonzero value is written even without
        // the flag.
        if (hasStartTimeUsec || startTimeUsec != 0) {
            output.writeUInt64(1, startTimeUsec);
        }
        if (hasEndTimeUsec || endTimeUsec != 0) {
            output.writeUInt64(2, endTimeUsec);
        }
        if (hasDurationUsec || durationUsec != 0) {
            output.writeUInt64(3, durationUsec);
        }
        WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // A negative value, as left by the constructor, triggers the first computation.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Mirrors the tests in writeTo so the size matches the output. For example, startTimeUsec
        // 1000 alone needs one tag byte and two varint bytes, 3 in total, while any negative long
        // needs ten varint bytes.
        if (hasStartTimeUsec || startTimeUsec != 0) {
            size = 0 + CodedOutputByteBufferNano.computeUInt64Size(1, startTimeUsec);
        }
        if (hasEndTimeUsec || endTimeUsec != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, endTimeUsec);
        }
        if (hasDurationUsec || durationUsec != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, durationUsec);
        }
        size += WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
