/*
 * Reads and writes a protobuf message that has one optional string, field 1, alongside any unknown
 * fields it meets. mergeFrom sets id and hasId, and writeTo emits id followed by the unknown data.
 * getSerializedSize stores the matching byte count, which getCachedSize then returns.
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
 * Identifies a conversation: its id (field 1).
 */
public final class EntityId extends MessageNano {
    public static final EntityId[] EMPTY_ARRAY = new EntityId[0];
    public String id = "";
    public boolean hasId = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type; a second occurrence
                // replaces the first.
                case 10:
                    this.id = input.readString();
                    this.hasId = true;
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
        // id is written when hasId is set or id is non-empty. For example, hasId false with id ""
        // writes nothing, leaving only the unknown data. id must not be null.
        if (this.hasId || !this.id.equals("")) {
            output.writeString(1, this.id);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // -1 means no size has been computed yet; later changes to id show up here only after a
        // fresh getSerializedSize call.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasId || !this.id.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
