/*
 * Carries a mood string (field 1), an int64 expiration timestamp (field 2) and a label string
 * (field 3), parsed from and written to the nano wire format. mergeFrom sets a has-flag for each
 * field, and writeTo and getSerializedSize apply the same presence test, so the measured size
 * matches the bytes written. Unrecognised fields are kept and written after the known ones.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ExpiringMoodStatus extends MessageNano {
    private static ExpiringMoodStatus[] EMPTY_ARRAY = new ExpiringMoodStatus[0];
    public String mood = "";
    /**
     * Set when field 1 is read, so an explicitly sent empty mood is written back instead of being
     * dropped as a default.
     */
    private boolean hasMood = false;
    private String label = "";
    private boolean hasLabel = false;
    private long expirationTimestamp = 0;
    private boolean hasExpirationTimestamp = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.mood = input.readString();
                    this.hasMood = true;
                    break;
                // Tags are (field << 3) | wire type: 16 is field 2 as a varint and 26 is field 3,
                // length-delimited. Fields are accepted in any order, and a later repeat
                // overwrites the earlier value.
                case 16:
                    this.expirationTimestamp = input.readInt64();
                    this.hasExpirationTimestamp = true;
                    break;
                case 26:
                    this.label = input.readString();
                    this.hasLabel = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Written when the flag is set or the value differs from the default; e.g. a mood of ""
        // that was never read stays off the wire, while a mood of "" read from input is written.
        if (this.hasMood || !this.mood.equals("")) {
            output.writeString(1, this.mood);
        }
        // Fields go out in number order 1, 2, 3, whatever order they were read in.
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0) {
            output.writeInt64(2, this.expirationTimestamp);
        }
        if (this.hasLabel || !this.label.equals("")) {
            output.writeString(3, this.label);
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
        // Must use the same conditions as writeTo, or the cached size would not match the bytes
        // written.
        if (this.hasMood || !this.mood.equals("")) {
            size = CodedOutputByteBufferNano.computeStringSize(1, this.mood) + 0;
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.expirationTimestamp);
        }
        if (this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
