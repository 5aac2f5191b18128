/*
 * Protocol buffer nano message with two optional fields: a boolean at field 1 and an unsigned
 * 64-bit number at field 2, each paired with a has-flag. mergeFrom fills the fields and flags from
 * a coded stream and keeps unrecognized tags as unknown data. writeTo and getSerializedSize emit
 * and measure the same fields under the same presence test, and getSerializedSize stores its
 * result for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class EnabledSequenceMessage extends MessageNano {
    private static EnabledSequenceMessage[] EMPTY_ARRAY = new EnabledSequenceMessage[0];
    /**
     * Created on the first unrecognized tag; stays null when every tag read was known, and is
     * handed as-is to the write and size helpers.
     */
    private List<UnknownFieldData> unknownFieldData;
    private boolean enabled = false;
    /**
     * Set once field 1 is parsed, so a parsed false value is still written back even though it
     * equals the default.
     */
    private boolean hasEnabled = false;
    private long sequence = 0;
    private boolean hasSequence = false;
    /**
     * -1 means no size computed yet; getCachedSize returns whatever was last stored here, so it
     * does not reflect field changes made after the last getSerializedSize call.
     */
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is field 2, also varint
            // (2 << 3 | 0).
            if (tag == 8) {
                this.enabled = input.readBool();
                this.hasEnabled = true;
            } else if (tag == 16) {
                this.sequence = input.readUInt64();
                this.hasSequence = true;
            } else {
                if (this.unknownFieldData == null) {
                    this.unknownFieldData = new ArrayList();
                }
                // A false result stops parsing and returns the message as read so far.
                if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.hasEnabled || this.enabled) {
            codedOutputByteBufferNano.writeBool(1, this.enabled);
        }
        if (this.hasSequence || this.sequence != 0) {
            codedOutputByteBufferNano.writeUInt64(2, this.sequence);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasEnabled || this.enabled) {
            i = 0 + CodedOutputByteBufferNano.fa(1);
        }
        if (this.hasSequence || this.sequence != 0) {
            i += CodedOutputByteBufferNano.computeUInt64Size(2, this.sequence);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
