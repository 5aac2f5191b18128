/*
 * Protocol buffer nano message with four optional booleans at fields 1 to 4, each paired with a
 * has-flag. mergeFrom maps tags 8, 16, 24 and 32 onto the fields and keeps any other tag as
 * unknown data. writeTo emits a field when its flag is set or its value is true, and
 * getSerializedSize applies the same test so the measured size matches what writeTo produces; the
 * total is stored for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class ReachabilityMessage extends MessageNano {
    private static ReachabilityMessage[] EMPTY_ARRAY = new ReachabilityMessage[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Public value with a private has-flag: setting it to true is enough for writeTo to emit it,
     * but a false assigned from outside is never written.
     */
    public boolean availableOnDesktop = false;
    private boolean hasAvailableOnDesktop = false;
    public boolean availableOnMobile = false;
    private boolean hasAvailableOnMobile = false;
    private boolean reachable = false;
    private boolean hasReachable = false;
    private boolean availableOnWeb = false;
    private boolean hasAvailableOnWeb = false;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left by three with varint wire type 0, so 24 is
            // field 3 and 32 is field 4.
            if (tag == 8) {
                this.availableOnDesktop = input.readBool();
                this.hasAvailableOnDesktop = true;
            } else if (tag == 16) {
                this.availableOnMobile = input.readBool();
                this.hasAvailableOnMobile = true;
            } else if (tag == 24) {
                this.reachable = input.readBool();
                this.hasReachable = true;
            } else if (tag == 32) {
                this.availableOnWeb = input.readBool();
                this.hasAvailableOnWeb = true;
            } else {
                if (this.unknownFieldData == null) {
                    this.unknownFieldData = new ArrayList();
                }
                // Unrecognized tags are kept in unknownFieldData; a false return ends the parse
                // early and returns what was read.
                if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.hasAvailableOnDesktop || this.availableOnDesktop) {
            codedOutputByteBufferNano.writeBool(1, this.availableOnDesktop);
        }
        if (this.hasAvailableOnMobile || this.availableOnMobile) {
            codedOutputByteBufferNano.writeBool(2, this.availableOnMobile);
        }
        if (this.hasReachable || this.reachable) {
            codedOutputByteBufferNano.writeBool(3, this.reachable);
        }
        if (this.hasAvailableOnWeb || this.availableOnWeb) {
            codedOutputByteBufferNano.writeBool(4, this.availableOnWeb);
        }
        // Unknown fields go last, after the known fields in ascending field order.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Computes and stores the size on first use only; later field changes are not reflected
        // until getSerializedSize is called again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        // Each condition must stay identical to its counterpart in writeTo, or the cached size
        // will not match the bytes written.
        int i = 0;
        if (this.hasAvailableOnDesktop || this.availableOnDesktop) {
            i = 0 + CodedOutputByteBufferNano.fa(1);
        }
        if (this.hasAvailableOnMobile || this.availableOnMobile) {
            i += CodedOutputByteBufferNano.fa(2);
        }
        if (this.hasReachable || this.reachable) {
            i += CodedOutputByteBufferNano.fa(3);
        }
        if (this.hasAvailableOnWeb || this.availableOnWeb) {
            i += CodedOutputByteBufferNano.fa(4);
        }
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
