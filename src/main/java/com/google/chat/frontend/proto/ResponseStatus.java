/*
 * Holds a single 32-bit status and converts it to and from protobuf wire bytes. mergeFrom reads
 * field 1 and keeps any other field as raw data; writeTo emits the status, then the raw fields.
 * getSerializedSize counts those bytes and stores them for getCachedSize, which recomputes only
 * while the stored value is -1.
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
 * Response header: status (field 1), where 1 means OK.
 */
public final class ResponseStatus extends MessageNano {
    public static final ResponseStatus[] EMPTY_ARRAY = new ResponseStatus[0];
    public int status = 0;
    /**
     * Set on parse, so a received status of 0 is written back; otherwise a 0 status is omitted.
     */
    public boolean hasStatus = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated field keeps the last
                // value.
                case 8:
                    this.status = input.readInt32();
                    this.hasStatus = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Other tags keep their raw bytes; a false result, as for an end-group tag,
                    // stops parsing.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Writes only when the field was set or is nonzero, matching the size count below.
        if (this.hasStatus || this.status != 0) {
            output.writeInt32(1, this.status);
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
        if (this.hasStatus || this.status != 0) {
            // Example: status 1 costs two bytes, tag 8 then the value; a negative status takes a
            // ten-byte varint plus the tag, eleven bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
