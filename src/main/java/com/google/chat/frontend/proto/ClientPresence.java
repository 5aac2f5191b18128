/*
 * Carries a nested ProfileInfo plus an active flag, a string and an unsigned 32-bit timeout, and
 * reads and writes them in protobuf wire format through the nano runtime. mergeFrom records in the
 * has-flags which scalar fields it saw. writeTo and getSerializedSize each emit a field when its
 * flag is set or its value differs from the default, so the two methods must keep identical
 * conditions.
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

public final class ClientPresence extends MessageNano {
    private static ClientPresence[] EMPTY_ARRAY = new ClientPresence[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Null means absent. mergeFrom replaces it with a fresh ProfileInfo on each occurrence, so a
     * repeated field 1 keeps only the last copy instead of merging them.
     */
    public ProfileInfo clientInfo = null;
    public boolean isActive = false;
    public boolean hasIsActive = false;
    public String fullJid = "";
    private boolean hasFullJid = false;
    /**
     * Read and written as uint32, so a wire value above Integer.MAX_VALUE appears here as a
     * negative int and is written back with the same bits.
     */
    public int timeoutSecs = 0;
    public boolean hasTimeoutSecs = false;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.clientInfo = new ProfileInfo();
                    input.readMessage(this.clientInfo);
                    continue;
                // Tags 16 and 32 are fields 2 and 4 with wire type 0 (varint); tags 10 and 26 are
                // fields 1 and 3 with length-delimited data.
                case 16:
                    this.isActive = input.readBool();
                    this.hasIsActive = true;
                    continue;
                case 26:
                    this.fullJid = input.readString();
                    this.hasFullJid = true;
                    continue;
                case 32:
                    this.timeoutSecs = input.readUInt32();
                    this.hasTimeoutSecs = true;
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
        if (this.clientInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, this.clientInfo);
        }
        // A false isActive is written only when it came from the wire, which keeps an explicit
        // false distinct from an absent field.
        if (this.hasIsActive || this.isActive) {
            codedOutputByteBufferNano.writeBool(2, this.isActive);
        }
        if (this.hasFullJid || !this.fullJid.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.fullJid);
        }
        if (this.hasTimeoutSecs || this.timeoutSecs != 0) {
            codedOutputByteBufferNano.writeUInt32(4, this.timeoutSecs);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // -1 in cachedSize means not yet computed; field changes made later are not reflected
        // until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.clientInfo != null) {
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
        }
        if (this.hasIsActive || this.isActive) {
            i += CodedOutputByteBufferNano.fa(2);
        }
        if (this.hasFullJid || !this.fullJid.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.fullJid);
        }
        if (this.hasTimeoutSecs || this.timeoutSecs != 0) {
            // Example: timeoutSecs 300 needs a 1-byte tag plus a 2-byte varint, giving 3 bytes.
            i += CodedOutputByteBufferNano.computeUInt32Size(4, this.timeoutSecs);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
