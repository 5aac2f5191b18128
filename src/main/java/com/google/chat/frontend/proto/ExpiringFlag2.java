/*
 * Carries a boolean as field 1 and two unsigned 64-bit timestamps as fields 2 and 3. Each field is
 * paired with a presence flag that parsing sets when it meets the field. writeTo emits a field
 * when its flag is set or its value differs from the default of false or 0. getSerializedSize
 * applies the same tests, so its cached total matches what writeTo produces. Unrecognized fields
 * are kept in a list and re-emitted after the known ones.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class ExpiringFlag2 extends MessageNano
{
    public boolean enabled;
    /**
     * Private, so only mergeFrom sets it; when enabled is assigned directly, the field is written
     * only if the value is true.
     */
    private boolean hasEnabled;
    public long expirationTimestamp;
    private boolean hasExpirationTimestamp;
    private long renewalTimestamp;
    private boolean hasRenewalTimestamp;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static ExpiringFlag2[] EMPTY_ARRAY;
    
    public ExpiringFlag2() {
        this.enabled = false;
        this.hasEnabled = false;
        this.expirationTimestamp = 0L;
        this.hasExpirationTimestamp = false;
        this.renewalTimestamp = 0L;
        this.hasRenewalTimestamp = false;
        // -1 means the size has not been computed yet.
        this.cachedSize = -1;
    }
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Stores the unrecognized field for re-emission; on a false result the switch
                    // falls through to case 0 and parsing stops.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 8: {
                    // Tag 8 is field 1 as a varint; a repeated tag keeps the last value read.
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    continue;
                }
                case 16: {
                    // Tags 16 and 24 carry unsigned 64-bit varints, so values at or above 2^63
                    // arrive as negative longs and must be compared with Long.compareUnsigned
                    // rather than < or >.
                    this.expirationTimestamp = input.readUInt64();
                    this.hasExpirationTimestamp = true;
                    continue;
                }
                case 24: {
                    this.renewalTimestamp = input.readUInt64();
                    this.hasRenewalTimestamp = true;
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A parsed false is re-emitted because hasEnabled is set; a false that was never parsed is
        // omitted.
        if (this.hasEnabled || this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0L) {
            output.writeUInt64(2, this.expirationTimestamp);
        }
        if (this.hasRenewalTimestamp || this.renewalTimestamp != 0L) {
            output.writeUInt64(3, this.renewalTimestamp);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }
    
    @Override
    public final int getCachedSize() {
        // Recomputes only when no size is stored yet; after that the stored value is returned
        // until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasEnabled || this.enabled) {
            size += CodedOutputByteBufferNano.fa(1);
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0L) {
            // An expiration of 1000 needs 10 bits, which is 2 varint bytes at 7 bits each, plus 1
            // tag byte: 3 bytes in all.
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.expirationTimestamp);
        }
        if (this.hasRenewalTimestamp || this.renewalTimestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.renewalTimestamp);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        ExpiringFlag2.EMPTY_ARRAY = new ExpiringFlag2[0];
    }
}
