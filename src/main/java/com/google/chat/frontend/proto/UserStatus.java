/*
 * Parses and serializes a protobuf nano message with two optional string fields and any unknown
 * fields. mergeFrom records each string and the fact that it was present. writeTo emits a string
 * when it is non-empty or was parsed, and getSerializedSize applies the same test to compute and
 * cache the byte count.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class UserStatus extends MessageNano {
    private static UserStatus[] EMPTY = new UserStatus[0];
    /**
     * Field 1. It defaults to the empty string, which is written only if the input carried it,
     * since moodSet is private.
     */
    public String mood;
    private boolean moodSet;
    /**
     * Field 2. It is private and assigned only by mergeFrom.
     */
    private String text;
    private boolean textSet;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public UserStatus() {
        this.mood = "";
        this.moodSet = false;
        this.text = "";
        this.textSet = false;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A later
                // occurrence overwrites the earlier string.
                case 10:
                    this.mood = input.readString();
                    this.moodSet = true;
                    continue;
                case 18:
                    this.text = input.readString();
                    this.textSet = true;
                    continue;
                default:
                    // unknown fields are kept so they are written back out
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
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        // Example: after parsing an empty mood, moodSet is true and field 1 is written back as a
        // tag plus a zero length. On a fresh instance, field 1 is omitted.
        if (this.moodSet || !this.mood.equals("")) {
            output.writeString(1, this.mood);
        }
        if (this.textSet || !this.text.equals("")) {
            output.writeString(2, this.text);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Only fills the cache while it is -1. Assigning mood later does not update it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.moodSet || !this.mood.equals("")) {
            size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.mood);
        }
        if (this.textSet || !this.text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
