/*
 * Holds a protobuf message of two nested messages, a MessageEnvelope in field 1 and a ContactInfo
 * in field 2, and converts it to and from the nano wire format. mergeFrom builds a new nested
 * object for each occurrence and preserves unrecognised fields. writeTo emits only the non-null
 * members, in field order and followed by unknown fields. getSerializedSize sums the same members
 * and caches the result.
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

public final class PairMessage extends MessageNano {
    private static PairMessage[] EMPTY_ARRAY = new PairMessage[0];
    private List<UnknownFieldData> unknownFieldData;
    public MessageEnvelope primary = null;
    public ContactInfo secondary = null;
    /**
     * -1 until getSerializedSize first runs.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 as length-delimited messages; a repeat of
                // either replaces the earlier object.
                case 10:
                    this.primary = new MessageEnvelope();
                    input.readMessage(this.primary);
                    break;
                case 18:
                    this.secondary = new ContactInfo();
                    input.readMessage(this.secondary);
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
        // A null member is simply omitted, so an empty PairMessage serializes to no bytes unless
        // it holds unknown fields.
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        if (this.secondary != null) {
            output.writeMessage(2, this.secondary);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Reuses the stored size and computes it only when none exists; editing a member
        // afterwards needs a fresh getSerializedSize call.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.primary != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.secondary);
        }
        // Includes any unknown fields, matching what writeTo appends.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
