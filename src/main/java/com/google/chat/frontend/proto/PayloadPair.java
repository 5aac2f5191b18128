/*
 * Pairs two optional nested messages, a MetadataRecord as field 1 and a StateUpdate as field 2,
 * and encodes them in protobuf wire format with the nano runtime. mergeFrom fills either reference
 * when its tag appears. writeTo emits the non-null references in field order, then any preserved
 * unknown fields. getSerializedSize follows the same checks as writeTo to compute the length it
 * caches.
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

public final class PayloadPair extends MessageNano
{
    private MetadataRecord primary;
    private StateUpdate secondary;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static PayloadPair[] EMPTY_ARRAY;
    
    public PayloadPair() {
        this.primary = null;
        this.secondary = null;
        // -1 means no size has been computed yet.
        this.cachedSize = -1;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Keeps the unrecognized field so that writeTo reproduces it; a false result
                    // falls through to case 0 and parsing stops.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Tags 10 and 18 are fields 1 and 2, length-delimited; each occurrence creates
                    // a new object, so a later one replaces the earlier one rather than merging.
                    input.readMessage(this.primary = new MetadataRecord());
                    continue;
                }
                case 18: {
                    input.readMessage(this.secondary = new StateUpdate());
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // A null reference is simply omitted; with no presence flag, an empty but non-null message
        // is still written as a tag and a zero length.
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
        // Recomputes only when no size is stored; later changes to either reference do not reset
        // the stored value.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.primary != null) {
            // Two empty nested messages give 2 + 2 = 4 bytes, a tag and a zero length for each.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.secondary);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        PayloadPair.EMPTY_ARRAY = new PayloadPair[0];
    }
}
