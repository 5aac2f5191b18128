/*
 * Holds an optional nested MetadataRecord as field 1 and a 32-bit integer type as field 2 with
 * default 0, and converts them to and from protobuf wire format. mergeFrom sets the reference or
 * the integer as tags arrive and stores unknown fields. writeTo emits payload when it is non-null
 * and type when it is nonzero or was parsed, then the unknown fields. getSerializedSize follows
 * the same checks to compute the cached length.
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

public final class TypedPayload extends MessageNano
{
    public MetadataRecord payload;
    public int type;
    /**
     * Private, so only parsing sets it; a type assigned directly is written only if it is nonzero.
     */
    private boolean hasType;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static TypedPayload[] EMPTY_ARRAY;
    
    public TypedPayload() {
        this.payload = null;
        this.type = 0;
        this.hasType = false;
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
                    // Keeps the unrecognized field for re-emission; a false result falls through
                    // to case 0 and parsing stops.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1, length-delimited; each occurrence builds a new
                    // MetadataRecord, so a later one replaces the earlier one.
                    input.readMessage(this.payload = new MetadataRecord());
                    continue;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; the last occurrence wins.
                    this.type = input.readInt32();
                    this.hasType = true;
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
        }
        // A parsed type of 0 is written back because hasType is set; an assigned 0 is omitted.
        if (this.type != 0 || this.hasType) {
            output.writeInt32(2, this.type);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }
    
    @Override
    public final int getCachedSize() {
        // Recomputes only while cachedSize is negative; later changes to payload or type do not
        // reset it.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
        }
        if (this.type != 0 || this.hasType) {
            // A type of 7 takes 2 bytes, a tag and a one-byte varint; a negative type takes 11.
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        TypedPayload.EMPTY_ARRAY = new TypedPayload[0];
    }
}
