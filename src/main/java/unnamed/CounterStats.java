/*
 * Holds a protobuf message of five int32 counters (fields 1 to 5) and a label string (field 6),
 * each with a has-flag that parsing sets. The fields are private, so only mergeFrom changes them.
 * writeTo and getSerializedSize emit a field when its flag is set or it differs from its default,
 * in the same order, so the stored size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CounterStats extends e {
    public static final CounterStats[] EMPTY = new CounterStats[0];
    private int successCount = 0;
    private boolean hasSuccessCount;
    private int failureCount = 0;
    private boolean hasFailureCount;
    private int timeoutCount = 0;
    private boolean hasTimeoutCount;
    private int cancelCount = 0;
    private boolean hasCancelCount;
    private int errorCount = 0;
    private boolean hasErrorCount;
    private String label = "";
    private boolean hasLabel;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wire type: 8, 16, 24, 32 and 40 are fields 1 to 5 as
            // varints, 50 is field 6 as a string, and 0 ends parsing.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.successCount = input.readInt32();
                    this.hasSuccessCount = true;
                    break;
                case 16:
                    this.failureCount = input.readInt32();
                    this.hasFailureCount = true;
                    break;
                case 24:
                    this.timeoutCount = input.readInt32();
                    this.hasTimeoutCount = true;
                    break;
                case 32:
                    this.cancelCount = input.readInt32();
                    this.hasCancelCount = true;
                    break;
                case 40:
                    this.errorCount = input.readInt32();
                    this.hasErrorCount = true;
                    break;
                case 50:
                    this.label = input.readString();
                    this.hasLabel = true;
                    break;
                default:
                    // This default branch has no break, but as the last case it simply leaves the
                    // switch. A false result from storeUnknownField ends parsing.
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }

                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // A counter is written when parsing set it, even to 0, or when it is nonzero. A counter
        // never seen and still 0 is omitted.
        if (this.hasSuccessCount || this.successCount != 0) {
            output.writeInt32(1, this.successCount);
        }

        if (this.hasFailureCount || this.failureCount != 0) {
            output.writeInt32(2, this.failureCount);
        }

        if (this.hasTimeoutCount || this.timeoutCount != 0) {
            output.writeInt32(3, this.timeoutCount);
        }

        if (this.hasCancelCount || this.cancelCount != 0) {
            output.writeInt32(4, this.cancelCount);
        }

        if (this.hasErrorCount || this.errorCount != 0) {
            output.writeInt32(5, this.errorCount);
        }

        if (this.hasLabel || !this.label.equals("")) {
            output.writeString(6, this.label);
        }

        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // A negative cachedSize, -1 at construction, means no size yet. getSerializedSize fills it
        // before it is returned.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // After parsing only successCount 5 and label "ok", field 1 costs 2 bytes (tag 8 and value
        // 5, one byte each). Field 6 costs 4 bytes (tag, length 2, two characters), so the size is
        // 6.
        int size = 0;
        if (this.hasSuccessCount || this.successCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.successCount);
        }

        if (this.hasFailureCount || this.failureCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.failureCount);
        }

        if (this.hasTimeoutCount || this.timeoutCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.timeoutCount);
        }

        if (this.hasCancelCount || this.cancelCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.cancelCount);
        }

        if (this.hasErrorCount || this.errorCount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.errorCount);
        }

        if (this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.label);
        }

        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
