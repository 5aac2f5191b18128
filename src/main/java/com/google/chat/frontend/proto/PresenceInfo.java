/*
 * Parses and writes three optional boolean fields (1, 2 and 3) as varints, keeping other tagged
 * fields raw and writing them back after the known ones. mergeFrom sets each value together with
 * its has flag, and writeTo and getSerializedSize share the rule that a field goes out when its
 * flag is set or its value is true; the computed size is cached for getCachedSize.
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
 * Device presence: mobileActive (1), desktopActive (2) and webActive (3).
 */
public final class PresenceInfo extends MessageNano {
    public static final PresenceInfo[] EMPTY_ARRAY = new PresenceInfo[0];
    public boolean mobileActive = false;
    /**
     * Each has flag is set by parsing here or by a caller; it lets an explicit false survive a
     * round trip.
     */
    public boolean hasMobileActive = false;
    public boolean desktopActive = false;
    public boolean hasDesktopActive = false;
    public boolean webActive = false;
    public boolean hasWebActive = false;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Refreshed only by getSerializedSize, so call it after changing fields before trusting
     * getCachedSize.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (field times 8
                // plus 0).
                case 8:
                    this.mobileActive = input.readBool();
                    this.hasMobileActive = true;
                    break;
                case 16:
                    this.desktopActive = input.readBool();
                    this.hasDesktopActive = true;
                    break;
                case 24:
                    this.webActive = input.readBool();
                    this.hasWebActive = true;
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
        // Example: input holding only field 2 = false leaves hasDesktopActive true, so field 2 is
        // written as false while fields 1 and 3, never set, are skipped.
        if (this.hasMobileActive || this.mobileActive) {
            output.writeBool(1, this.mobileActive);
        }
        if (this.hasDesktopActive || this.desktopActive) {
            output.writeBool(2, this.desktopActive);
        }
        if (this.hasWebActive || this.webActive) {
            output.writeBool(3, this.webActive);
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
        // Conditions match writeTo one for one, so getCachedSize equals the bytes written.
        if (this.hasMobileActive || this.mobileActive) {
            size += CodedOutputByteBufferNano.fa(1);
        }
        if (this.hasDesktopActive || this.desktopActive) {
            size += CodedOutputByteBufferNano.fa(2);
        }
        if (this.hasWebActive || this.webActive) {
            size += CodedOutputByteBufferNano.fa(3);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
