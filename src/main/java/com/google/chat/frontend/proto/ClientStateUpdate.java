/*
 * Holds one protobuf message of three scalar fields and three nested messages, and converts it to
 * and from the nano wire format. mergeFrom reads tags until the input ends. It sets each known
 * field, plus a has-flag for each scalar, and keeps every other field in unknownFieldData so
 * writeTo can append it after the known fields. getSerializedSize applies the same per-field
 * conditions as writeTo and stores the total in cachedSize, which getCachedSize then reuses.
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

public final class ClientStateUpdate extends MessageNano {
    private static ClientStateUpdate[] EMPTY_ARRAY = new ClientStateUpdate[0];
    private List<UnknownFieldData> unknownFieldData;
    public int activeClientState = 0;
    /**
     * Set only when mergeFrom reads field 1, so a parsed value of 0 is still written back while an
     * untouched 0 is skipped.
     */
    private boolean hasActiveClientState = false;
    public ResponseBody device = null;
    private long lastSyncTime = 0;
    private boolean hasLastSyncTime = false;
    private long expiryTime = 0;
    private boolean hasExpiryTime = false;
    private BooleanFlag settings = null;
    private SessionWrapper session = null;
    /**
     * -1 means no size has been computed yet; any other value is the total from the last
     * getSerializedSize call.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is the field number shifted left by three plus the wire type, so 8 is field 1
            // as a varint, 18 is field 2 length-delimited and 24 is field 3 as a varint; 0 means
            // the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.activeClientState = input.readInt32();
                    this.hasActiveClientState = true;
                    break;
                case 18:
                    // A fresh SessionWrapper is built for each occurrence, so a later field 2
                    // replaces the earlier one rather than merging into it.
                    this.session = new SessionWrapper();
                    input.readMessage(this.session);
                    break;
                case 24:
                    this.lastSyncTime = input.readInt64();
                    this.hasLastSyncTime = true;
                    break;
                case 34:
                    this.device = new ResponseBody();
                    input.readMessage(this.device);
                    break;
                case 40:
                    this.expiryTime = input.readInt64();
                    this.hasExpiryTime = true;
                    break;
                case 50:
                    this.settings = new BooleanFlag();
                    input.readMessage(this.settings);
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
        // Fields are written in field-number order 1 to 6, and each condition must match its twin
        // in getSerializedSize or the cached size will disagree with the bytes actually produced.
        if (this.activeClientState != 0 || this.hasActiveClientState) {
            output.writeInt32(1, this.activeClientState);
        }
        if (this.session != null) {
            output.writeMessage(2, this.session);
        }
        // Example: lastSyncTime 0 with hasLastSyncTime false writes nothing, but a parsed 0 sets
        // the flag and emits tag 24 followed by a one-byte zero varint.
        if (this.hasLastSyncTime || this.lastSyncTime != 0) {
            output.writeInt64(3, this.lastSyncTime);
        }
        if (this.device != null) {
            output.writeMessage(4, this.device);
        }
        if (this.hasExpiryTime || this.expiryTime != 0) {
            output.writeInt64(5, this.expiryTime);
        }
        if (this.settings != null) {
            output.writeMessage(6, this.settings);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // The stored size is not reset when a field changes, so after editing fields call
        // getSerializedSize to get a current value.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.activeClientState != 0 || this.hasActiveClientState) {
            size = CodedOutputByteBufferNano.computeInt32Size(1, this.activeClientState) + 0;
        }
        if (this.session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.session);
        }
        if (this.hasLastSyncTime || this.lastSyncTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.lastSyncTime);
        }
        if (this.device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.device);
        }
        if (this.hasExpiryTime || this.expiryTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.expiryTime);
        }
        if (this.settings != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.settings);
        }
        // Unknown fields kept by mergeFrom count toward the total, because writeTo appends them as
        // well.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
