/*
 * Holds a two-field protobuf nano message, an int32 at field 1 and a uint64 at field 2, and
 * converts it to and from the wire format. mergeFrom reads tags until the input ends and keeps any
 * unrecognised fields, which writeTo emits again after the known ones. getSerializedSize adds up
 * the same fields that writeTo writes and caches the total, which getCachedSize returns without
 * recomputing.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class CounterMessage extends MessageNano {
    private static CounterMessage[] EMPTY;

    static {
        CounterMessage[] EMPTY2 = new CounterMessage[0];
        EMPTY = EMPTY2;
    }

    private int value = 0;

    private boolean hasValue = false;

    private long total = 0L;

    private boolean hasTotal = false;

    private List<UnknownFieldData> unknownFieldData;

    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano r) {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 as a varint (1<<3|0), 16 is field 2 as a varint, and 0 means the input is
            // exhausted.
            int li = r.readTag();
            switch (li) {
                case 0:
                    return this;
                case 8:
                    value = r.readInt32();
                    hasValue = true;
                    break;
                case 16:
                    total = r.readUInt64();
                    hasTotal = true;
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList();
                    }
                    // storeUnknownField returns false when it cannot skip the field, and that ends
                    // this message's parse.
                    if (!WireFormatNano.storeUnknownField(unknownFieldData, r, li)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano CodedOutputByteBufferNano)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A field is written when its has-flag is set or its value differs from zero, so a zero
        // that was read still round-trips while an untouched zero is left out.
        if (value != 0 || hasValue) {
            CodedOutputByteBufferNano.writeInt32(1, value);
        }
        if (hasTotal || total != 0) {
            CodedOutputByteBufferNano.writeUInt64(2, total);
        }
        WireFormatNano.writeUnknownFields(unknownFieldData, CodedOutputByteBufferNano);
    }

    @Override
    public final int getCachedSize() {
        // -1 marks the size as not yet computed; once set, it stays until getSerializedSize runs
        // again, so call that after changing fields.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (value != 0 || hasValue) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, value);
        }
        if (hasTotal || total != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, total);
        }
        cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
        return cachedSize;
    }
}
