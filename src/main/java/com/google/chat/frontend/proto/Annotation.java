/*
 * Carries one optional int64 field, number 1, in protobuf wire format and keeps every other field
 * as unknown data. mergeFrom fills upperBound and its has-flag. getSerializedSize computes and
 * caches the byte size, and writeTo emits the same fields that the sizing counted.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation annotation: upperBound (field 1), the timestamp up to which events were deleted.
 */
public final class Annotation extends MessageNano {
    public static final Annotation[] EMPTY_ARRAY = new Annotation[0];
    public long upperBound = 0L;
    public boolean hasUpperBound = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                case 8:
                    this.upperBound = input.readInt64();
                    this.hasUpperBound = true;
                    break;
                default:
                    // Any other tag is kept as unknown data in arrival order, and the list is
                    // created only when such a tag appears. A false result from storeUnknownField
                    // ends parsing with what was read so far.
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // The field is written when hasUpperBound is set or the value is not 0, so an explicitly
        // set 0 still goes out.
        if (this.hasUpperBound || this.upperBound != 0L) {
            output.writeInt64(1, this.upperBound);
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
        if (this.hasUpperBound || this.upperBound != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.upperBound);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
