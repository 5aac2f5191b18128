/*
 * Encodes and decodes a protobuf message with an optional nested ChatIdentity at field 1, strings
 * at fields 2, 3 and 5, and an int32 status at field 4 that defaults to 1, using the nano runtime.
 * mergeFrom replaces fields as their tags arrive, records which scalars were present and keeps
 * unknown tags. writeTo and getSerializedSize follow the same presence-or-non-default rule in
 * field order. getCachedSize returns only the last size getSerializedSize stored.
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

public final class UserProfileResult extends MessageNano {
    private boolean hasErrorDescription;
    private boolean hasFirstName;
    private boolean hasFullName;
    private boolean hasStatus;
    private int cachedSize = -1;
    public ChatIdentity profile = null;
    public String errorDescription = "";
    public String firstName = "";
    public String fullName = "";
    /**
     * A zero-length array cannot be modified, so this one instance can be shared by every caller.
     */
    public static final UserProfileResult[] emptyArray = new UserProfileResult[0];
    /**
     * Defaults to 1. Field 4 is left out only while status is 1 and was not read from input.
     */
    public int status = 1;
    private List<UnknownFieldData> unknownFieldData;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. A repeated occurrence replaces profile
                    // with a fresh instance.
                    this.profile = new ChatIdentity();
                    input.readMessage(this.profile);
                    break;
                case 18:
                    this.firstName = input.readString();
                    this.hasFirstName = true;
                    break;
                case 26:
                    this.fullName = input.readString();
                    this.hasFullName = true;
                    break;
                // Tag 32 is field 4, varint, read as a signed 32-bit value.
                case 32:
                    this.status = input.readInt32();
                    this.hasStatus = true;
                    break;
                // Tag 42 is field 5, length-delimited: (5 << 3) | 2.
                case 42:
                    this.errorDescription = input.readString();
                    this.hasErrorDescription = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // A false result from storeUnknownField stops parsing with the fields read so
                    // far.
                    return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.profile != null) {
            output.writeMessage(1, this.profile);
        }
        // Each string is written when it was received or is non-empty, so a received "" survives a
        // round trip.
        if (this.hasFirstName || !this.firstName.equals("")) {
            output.writeString(2, this.firstName);
        }
        if (this.hasFullName || !this.fullName.equals("")) {
            output.writeString(3, this.fullName);
        }
        // Example: status 3 is always written, while status 1 is written only when hasStatus is
        // set.
        if (this.status != 1 || this.hasStatus) {
            output.writeInt32(4, this.status);
        }
        if (this.hasErrorDescription || !this.errorDescription.equals("")) {
            output.writeString(5, this.errorDescription);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public final int getSerializedSize() {
        int size = 0;
        if (this.profile != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.profile);
        }
        if (this.hasFirstName || !this.firstName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.firstName);
        }
        if (this.hasFullName || !this.fullName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.fullName);
        }
        // Must match writeTo's field-4 condition, or the cached size will not equal the bytes
        // written.
        if (this.status != 1 || this.hasStatus) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
        }
        if (this.hasErrorDescription || !this.errorDescription.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.errorDescription);
        }
        return this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
    }
}
