/*
 * Holds a mood string (field 1, with a public has-flag) and a private label string (field 2), read
 * from and written to the nano wire format. mergeFrom sets each has-flag when its field appears.
 * writeTo and getSerializedSize use the same test: a field is written when its flag is set or its
 * value is non-empty.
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

public final class MoodStatus extends MessageNano {
    private static MoodStatus[] EMPTY_ARRAY = new MoodStatus[0];
    public String mood = "";
    public boolean hasMood = false;
    private String label = "";
    private boolean hasLabel = false;
    /**
     * Stays -1 until the first size computation.
     */
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2, both length-delimited; a repeated occurrence
                // overwrites the earlier string.
                case 10:
                    this.mood = input.readString();
                    this.hasMood = true;
                    break;
                case 18:
                    this.label = input.readString();
                    this.hasLabel = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // On false, parsing ends here and returns the fields read so far.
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
        // With hasMood true, an empty mood is still written; e.g. a mood of "" parsed from input
        // round-trips as a present empty field.
        if (this.hasMood || !this.mood.equals("")) {
            output.writeString(1, this.mood);
        }
        if (this.hasLabel || !this.label.equals("")) {
            output.writeString(2, this.label);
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
        if (this.hasMood || !this.mood.equals("")) {
            size = CodedOutputByteBufferNano.computeStringSize(1, this.mood) + 0;
        }
        if (this.hasLabel || !this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        // Stored so getCachedSize can return it without recomputing until this method runs again.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
