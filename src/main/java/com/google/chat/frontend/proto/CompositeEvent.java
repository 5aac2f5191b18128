/*
 * Holds three optional nested messages as fields 1 to 3 and a 64-bit sequence as field 4, and
 * converts them to and from protobuf wire format. mergeFrom reads tags until the input ends,
 * storing known fields and keeping unknown ones. writeTo emits the fields in number order,
 * followed by the kept unknown bytes. getSerializedSize tests the same conditions as writeTo, so
 * the length it computes and caches for getCachedSize matches the bytes actually written.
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

public final class CompositeEvent extends MessageNano
{
    private MetadataRecord primary;
    private IdHolder secondary;
    private HangoutFragmentHolder tertiary;
    private long sequence;
    /**
     * Records that field 4 appeared in the input, so a parsed zero is still written back out even
     * though zero is the default.
     */
    private boolean hasSequence;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static CompositeEvent[] EMPTY_ARRAY;
    
    public CompositeEvent() {
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.sequence = 0L;
        this.hasSequence = false;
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
                    // A false result from storing the unknown field falls through to case 0,
                    // ending the parse as if the input had run out.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 with length-delimited wire type;
                    // each builds a new nested object, so a second occurrence replaces the first
                    // instead of merging.
                    input.readMessage(this.primary = new MetadataRecord());
                    continue;
                }
                case 18: {
                    input.readMessage(this.secondary = new IdHolder());
                    continue;
                }
                case 26: {
                    input.readMessage(this.tertiary = new HangoutFragmentHolder());
                    continue;
                }
                case 32: {
                    // Tag 32 is field 4 as a varint; a later occurrence overwrites an earlier one.
                    this.sequence = input.readInt64();
                    this.hasSequence = true;
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        if (this.secondary != null) {
            output.writeMessage(2, this.secondary);
        }
        if (this.tertiary != null) {
            output.writeMessage(3, this.tertiary);
        }
        // Field 4 is written when it was seen in the input or is nonzero. A sequence of 0 that was
        // assigned rather than parsed is left out, which matches the check in getSerializedSize.
        if (this.hasSequence || this.sequence != 0L) {
            output.writeInt64(4, this.sequence);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }
    
    @Override
    public final int getCachedSize() {
        // Any negative value, including the constructor's -1, triggers a full size computation;
        // after that the stored value is returned until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.secondary);
        }
        if (this.tertiary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.tertiary);
        }
        if (this.hasSequence || this.sequence != 0L) {
            // A sequence of 1 adds 2 bytes, one for the tag and one for the varint; a negative
            // sequence takes the full 10-byte varint plus the tag.
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.sequence);
        }
        // Unknown fields are counted at the size they were read in, since writeTo emits them
        // unchanged.
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        CompositeEvent.EMPTY_ARRAY = new CompositeEvent[0];
    }
}
