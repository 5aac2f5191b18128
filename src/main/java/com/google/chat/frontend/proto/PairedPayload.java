/*
 * Parses and serializes a protobuf nano message with two optional embedded-message fields, and
 * keeps unknown fields so they can be emitted again. mergeFrom reads tags until the input ends.
 * writeTo emits field 1, field 2 and the unknown fields in that order. getSerializedSize computes
 * that byte count and caches it for getCachedSize.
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

import unnamed.ResponseMessage;

public final class PairedPayload extends MessageNano {
    /**
     * Public shared zero-length array. GroupContainer uses it as the initial sections value and
     * replaces it, rather than writing into it, when elements arrive.
     */
    public static final PairedPayload[] EMPTY = new PairedPayload[0];
    /**
     * Field 1. Null means absent, and it is then skipped when writing and sizing.
     */
    public ResponseMessage first;
    public EventSubmission second;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize;

    public PairedPayload() {
        this.first = null;
        this.second = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. Each occurrence builds a new instance, so
                // the last one in the input wins.
                case 10:
                    this.first = new ResponseMessage();
                    input.readMessage(this.first);
                    continue;
                case 18:
                    this.second = new EventSubmission();
                    input.readMessage(this.second);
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
        if (this.first != null) {
            output.writeMessage(1, this.first);
        }
        if (this.second != null) {
            output.writeMessage(2, this.second);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Fills the cache only while it is still -1. Later field changes do not clear it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.first != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.first);
        }
        if (this.second != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.second);
        }
        // Stored before returning so that getCachedSize can reuse it without walking the fields
        // again.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
