/*
 * Holds a flat record of five string fields and converts it to and from the protobuf wire format
 * with the nano runtime. mergeFrom fills the fields from a tag stream and sets a presence flag for
 * each field it reads. writeTo emits each field that is flagged or non-empty, followed by any
 * preserved unknown fields. getSerializedSize computes the same byte count under the same
 * conditions and caches it for getCachedSize. EntityGroup uses this type for its leader and its
 * repeated members.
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

public final class ActionModeHost extends MessageNano {
    /**
     * Shared zero-length array used as the starting value of repeated fields of this type, such as
     * EntityGroup.members, so those fields are not null by default.
     */
    public static final ActionModeHost[] EMPTY_ARRAY = new ActionModeHost[0];
    /**
     * Stays null until mergeFrom meets its first unrecognized tag; the stored entries are written
     * back after all known fields.
     */
    private List<UnknownFieldData> unknownFieldData;
    public String gaiaId = "";
    /**
     * Within this class the presence flags are set only by mergeFrom, so a field read from the
     * wire as an empty string is still written back. A public field given a non-empty value is
     * written even while its flag is false.
     */
    private boolean hasGaiaId = false;
    private String name = "";
    private boolean hasName = false;
    public String email = "";
    private boolean hasEmail = false;
    public String phone = "";
    private boolean hasPhone = false;
    private String chatId = "";
    private boolean hasChatId = false;
    /**
     * -1 means no size has been computed yet. getSerializedSize sets it, and nothing clears it
     * when fields change.
     */
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each case value is the wire tag: the field number shifted left by three, plus
                // wire type 2 for length-delimited data. So 10 is field 1, 18 is field 2, and so
                // on up to 42 for field 5. A repeated tag overwrites the earlier value.
                case 10:
                    this.gaiaId = input.readString();
                    this.hasGaiaId = true;
                    continue;
                case 18:
                    this.name = input.readString();
                    this.hasName = true;
                    continue;
                case 26:
                    this.email = input.readString();
                    this.hasEmail = true;
                    continue;
                case 34:
                    this.phone = input.readString();
                    this.hasPhone = true;
                    continue;
                case 42:
                    this.chatId = input.readString();
                    this.hasChatId = true;
                    continue;
                default:
                    // keep unrecognized fields; stop when the tag ends the message
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // The conditions here must match getSerializedSize field for field, or the computed size
        // stops matching the bytes written.
        if (this.hasGaiaId || !this.gaiaId.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.gaiaId);
        }
        if (this.hasName || !this.name.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.name);
        }
        if (this.hasEmail || !this.email.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.email);
        }
        if (this.hasPhone || !this.phone.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.phone);
        }
        if (this.hasChatId || !this.chatId.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.chatId);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Returns a stale value if fields were changed after the last getSerializedSize call.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasGaiaId || !this.gaiaId.equals("")) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes; for example
            // gaiaId "abc" gives 1 + 1 + 3 = 5 bytes.
            i = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.gaiaId);
        }
        if (this.hasName || !this.name.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.hasEmail || !this.email.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.email);
        }
        if (this.hasPhone || !this.phone.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(4, this.phone);
        }
        if (this.hasChatId || !this.chatId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(5, this.chatId);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
