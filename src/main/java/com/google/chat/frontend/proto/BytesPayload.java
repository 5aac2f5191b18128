/*
 * Carries an int32 limit as field 1 and a byte array as field 2 in the protobuf nano wire format,
 * along with any unrecognised fields. mergeFrom sets each value together with its has-flag.
 * writeTo emits a field when its flag is set or its value differs from the default (0 or an empty
 * array), and getSerializedSize uses the same tests so the computed size matches the written
 * bytes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BytesPayload extends MessageNano {
    private static BytesPayload[] EMPTY_ARRAY = new BytesPayload[0];
    public int limit = 0;
    public boolean hasLimit = false;
    /**
     * Starts as the shared empty array; later checks compare contents, not identity, so any
     * zero-length array counts as the default.
     */
    public byte[] data = WireFormatNano.EMPTY_BYTES;
    private boolean hasData = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // 8 is field 1 as a varint (1 << 3 | 0); 18 is field 2 as length-delimited (2 << 3
                // | 2). A repeated tag overwrites the earlier value.
                case 8:
                    this.limit = input.readInt32();
                    this.hasLimit = true;
                    continue;
                case 18:
                    this.data = input.readBytes();
                    this.hasData = true;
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
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.hasLimit || this.limit != 0) {
            output.writeInt32(1, this.limit);
        }
        // Arrays.equals checks contents, so a zero-length data array with hasData false writes
        // nothing for field 2.
        if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.data);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Returns the size stored by the last getSerializedSize call and computes it only when none
     * exists yet; assigning fields afterwards does not update the stored value.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Adds the tagged size of each present field and the unknown fields. computeBytesSize covers
     * tag, length prefix and bytes, so 3 data bytes in field 2 cost 1 + 1 + 3 = 5.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasLimit || this.limit != 0) {
            size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.limit);
        }
        if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
