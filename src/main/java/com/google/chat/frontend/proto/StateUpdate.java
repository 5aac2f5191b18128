/*
 * Holds a protobuf message of an int32 state and an optional nested TextItem, and converts it to
 * and from the nano wire format. mergeFrom sets state with its has-flag, builds a new TextItem for
 * field 2 and keeps any unrecognised field. writeTo emits state only when it differs from its
 * default of 1 or was parsed, then the details and unknown fields. getSerializedSize mirrors those
 * rules and caches the result.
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

import unnamed.TextItem;

public final class StateUpdate extends MessageNano {
    private static StateUpdate[] EMPTY_ARRAY = new StateUpdate[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Default is 1, and the write and size checks compare against 1 rather than 0.
     */
    private int state = 1;
    private boolean hasState = false;
    private TextItem stateDetails = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited.
                case 8:
                    this.state = input.readInt32();
                    this.hasState = true;
                    break;
                case 18:
                    this.stateDetails = new TextItem();
                    input.readMessage(this.stateDetails);
                    break;

                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    // Stop parsing when the unknown field cannot be stored.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // Example: state 1 with hasState false is skipped, while state 0, or a 1 read from input,
        // writes tag 8 and the value.
        if (this.state != 1 || this.hasState) {
            output.writeInt32(1, this.state);
        }
        if (this.stateDetails != null) {
            output.writeMessage(2, this.stateDetails);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Fills cachedSize on first use only, so it must be refreshed through getSerializedSize
        // after fields change.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.state != 1 || this.hasState) {
            size = CodedOutputByteBufferNano.computeInt32Size(1, this.state) + 0;
        }
        if (this.stateDetails != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.stateDetails);
        }
        // Unknown fields are added to the total, matching writeTo, which appends them after
        // stateDetails.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
