/*
 * Holds one 32-bit call state and converts it to and from protobuf wire bytes. mergeFrom reads
 * field 1 and keeps any other field as raw data, and writeTo emits the call state and then those
 * raw fields. getSerializedSize counts the same bytes and stores them, and getCachedSize returns
 * the stored count, computing it only while it is -1.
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
 * User settings: callState (field 1), 100 for a phone call and 200 for a video call.
 */
public final class UserSettings extends MessageNano {
    public static final UserSettings[] EMPTY_ARRAY = new UserSettings[0];
    public int callState = 0;
    /**
     * Set on parse, so a received 0 is still written; a default instance omits field 1.
     */
    public boolean hasCallState = false;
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
                    this.callState = input.readInt32();
                    this.hasCallState = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Unrecognized fields keep their raw bytes; a false result, as for an
                    // end-group tag, ends parsing.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Writes only when the field was set or is nonzero, the same test the size count uses.
        if (this.hasCallState || this.callState != 0) {
            output.writeInt32(1, this.callState);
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
        if (this.hasCallState || this.callState != 0) {
            // Example: 100 costs two bytes, tag 8 and one varint byte, since it is below 128; 200
            // needs a second varint byte, three bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.callState);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
