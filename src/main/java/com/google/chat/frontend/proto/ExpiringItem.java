/*
 * Holds a nested TextPairMessage header (field 1), an int32 priority (field 2) and an int64
 * expiration timestamp (field 3), encoded in the protobuf nano wire format. mergeFrom reads fields
 * until the input ends and builds a fresh header for each header entry. writeTo emits fields in
 * number order, then any unrecognised fields parsed earlier, and getSerializedSize counts the same
 * presence rules.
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

public final class ExpiringItem extends MessageNano {
    public static final ExpiringItem[] EMPTY_ARRAY = new ExpiringItem[0];
    /**
     * null means absent; a non-null header is always written, even when all its own fields hold
     * defaults.
     */
    private TextPairMessage header = null;
    private int priority = 0;
    private boolean hasPriority = false;
    private long expirationTimestamp = 0;
    private boolean hasExpirationTimestamp = false;
    private int cachedSize = -1;
    /**
     * Created on the first unrecognised tag in mergeFrom and left null otherwise.
     */
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // 10 is field 1, length-delimited (1 << 3 | 2). Each occurrence replaces the
                // header with a new instance rather than merging into the existing one.
                case 10:
                    this.header = new TextPairMessage();
                    input.readMessage(this.header);
                    continue;
                // 16 and 24 are fields 2 and 3 with varint wire type.
                case 16:
                    this.priority = input.readInt32();
                    this.hasPriority = true;
                    continue;
                case 24:
                    this.expirationTimestamp = input.readInt64();
                    this.hasExpirationTimestamp = true;
                    continue;
                default:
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
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Written when set by parsing or nonzero, so a parsed priority of 0 round-trips while an
        // untouched one is omitted.
        if (this.priority != 0 || this.hasPriority) {
            output.writeInt32(2, this.priority);
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0) {
            output.writeInt64(3, this.expirationTimestamp);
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

    /**
     * computeMessageSize counts the header's tag, its length prefix and its own serialized size.
     * The total is stored in cachedSize for getCachedSize.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.priority != 0 || this.hasPriority) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.priority);
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.expirationTimestamp);
        }
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }
}
