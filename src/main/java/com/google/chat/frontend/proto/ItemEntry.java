/*
 * Parses and writes a message with three nested-message fields (1 to 3) and one boolean field (4),
 * keeping any other tagged fields as raw data that is written back after the known ones. mergeFrom
 * fills the public fields, writeTo and getSerializedSize walk the same fields in the same order
 * under the same conditions, and the computed size is cached for getCachedSize.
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
 * A participant entry: id (1), profile (2), availability (3) and the blocked flag (4).
 */
public final class ItemEntry extends MessageNano {
    public static final ItemEntry[] EMPTY_ARRAY = new ItemEntry[0];
    public ChatRef id = null;
    public UserProfile profile = null;
    public ReachabilityMessage availability = null;
    public boolean blocked = false;
    /**
     * Set when field 4 is read, so writing can tell an explicit false from an unset one.
     */
    public boolean hasBlocked = false;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Only getSerializedSize refreshes this, so after changing fields call it before relying on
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
                // Tags are field number times 8 plus wire type: 10, 18 and 26 are length-delimited
                // fields 1 to 3, and 32 is varint field 4. Each message tag builds a new instance,
                // so when a field occurs twice only the last copy is kept.
                case 10:
                    this.id = new ChatRef();
                    input.readMessage(this.id);
                    break;
                case 18:
                    this.profile = new UserProfile();
                    input.readMessage(this.profile);
                    break;
                case 26:
                    this.availability = new ReachabilityMessage();
                    input.readMessage(this.availability);
                    break;
                case 32:
                    this.blocked = input.readBool();
                    this.hasBlocked = true;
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
        if (this.id != null) {
            output.writeMessage(1, this.id);
        }
        if (this.profile != null) {
            output.writeMessage(2, this.profile);
        }
        if (this.availability != null) {
            output.writeMessage(3, this.availability);
        }
        // Example: after reading blocked=false, hasBlocked is true and field 4 is written; a fresh
        // instance with blocked=false writes nothing.
        if (this.hasBlocked || this.blocked) {
            output.writeBool(4, this.blocked);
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
        if (this.id != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.id);
        }
        if (this.profile != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.profile);
        }
        if (this.availability != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.availability);
        }
        // Uses the same condition as writeTo, so the cached size matches the bytes written.
        if (this.hasBlocked || this.blocked) {
            size += CodedOutputByteBufferNano.fa(4);
        }
        // Unknown fields are counted last, matching writeTo, which emits them after the known
        // fields.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
