/*
 * Holds a protobuf message with one nested TextItem, two booleans and two int32 values, and
 * converts it to and from the nano wire format. mergeFrom dispatches on each tag, stores the
 * value, marks its has-flag and preserves unrecognised fields for re-emission. writeTo and
 * getSerializedSize share one set of inclusion rules: a scalar is emitted when it differs from its
 * default or its has-flag shows it was read. The size computed by getSerializedSize is cached for
 * getCachedSize.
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

public final class ConfigUpdate extends MessageNano {
    public static final ConfigUpdate[] EMPTY_ARRAY = new ConfigUpdate[0];
    private List<UnknownFieldData> unknownFieldData;
    public TextItem metadata = null;
    public boolean enabled = false;
    /**
     * Lets a parsed false survive a round trip, since writeTo would otherwise drop a false enabled
     * value.
     */
    public boolean hasEnabled = false;
    public int retryCount = 0;
    public boolean hasRetryCount = false;
    private boolean muted = false;
    private boolean hasMuted = false;
    public int priority = 0;
    private boolean hasPriority = false;
    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.metadata = new TextItem();
                    input.readMessage(this.metadata);
                    break;
                // Tag 16 is field 2 as a varint; readBool yields true for any nonzero varint.
                case 16:
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                case 24:
                    this.retryCount = input.readInt32();
                    this.hasRetryCount = true;
                    break;
                case 32:
                    this.muted = input.readBool();
                    this.hasMuted = true;
                    break;
                case 40:
                    this.priority = input.readInt32();
                    this.hasPriority = true;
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
        // Output order follows field numbers 1 to 5, and unknown fields come last.
        if (this.metadata != null) {
            output.writeMessage(1, this.metadata);
        }
        // A true value is always written; false is written only when hasEnabled records that it
        // came from input.
        if (this.hasEnabled || this.enabled) {
            output.writeBool(2, this.enabled);
        }
        if (this.retryCount != 0 || this.hasRetryCount) {
            output.writeInt32(3, this.retryCount);
        }
        if (this.hasMuted || this.muted) {
            output.writeBool(4, this.muted);
        }
        if (this.priority != 0 || this.hasPriority) {
            output.writeInt32(5, this.priority);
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
        if (this.metadata != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.metadata);
        }
        if (this.hasEnabled || this.enabled) {
            // Booleans add their size under exactly the condition writeTo uses for writeBool,
            // keeping the cached size equal to the bytes written.
            size += CodedOutputByteBufferNano.fa(2);
        }
        if (this.retryCount != 0 || this.hasRetryCount) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.retryCount);
        }
        if (this.hasMuted || this.muted) {
            size += CodedOutputByteBufferNano.fa(4);
        }
        if (this.priority != 0 || this.hasPriority) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.priority);
        }
        // The stored total includes any unknown fields kept by mergeFrom.
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
