/*
 * Carries two optional string fields, numbers 1 and 2, in protobuf wire format and keeps any other
 * field as unknown data. mergeFrom sets each string together with its has-flag. writeTo and
 * getSerializedSize apply the same test to each field, so the cached size matches the bytes
 * written.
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
 * Identifies a participant: gaiaId (field 1) and chatId (field 2).
 */
public final class ChatRef extends MessageNano {
    public static final ChatRef[] EMPTY_ARRAY = new ChatRef[0];
    public String gaiaId = "";
    public boolean hasGaiaId = false;
    public String chatId = "";
    public boolean hasChatId = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: (n << 3) | 2. A
                // repeated tag overwrites the earlier value.
                case 10:
                    this.gaiaId = input.readString();
                    this.hasGaiaId = true;
                    break;
                case 18:
                    this.chatId = input.readString();
                    this.hasChatId = true;
                    break;
                default:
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
        // A string is written when its has-flag is set or it is non-empty, so an empty string read
        // from the wire is written back too. The field must not be null: when its flag is unset,
        // equals("") is called on it.
        if (this.hasGaiaId || !this.gaiaId.equals("")) {
            output.writeString(1, this.gaiaId);
        }
        if (this.hasChatId || !this.chatId.equals("")) {
            output.writeString(2, this.chatId);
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
        // Uses the same tests as writeTo; changing one without the other makes the cached size
        // disagree with the bytes written.
        if (this.hasGaiaId || !this.gaiaId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.gaiaId);
        }
        if (this.hasChatId || !this.chatId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.chatId);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
