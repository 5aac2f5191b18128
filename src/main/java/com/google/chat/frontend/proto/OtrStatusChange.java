/*
 * Records four 32-bit integers as protobuf varint fields 1 to 4, each defaulting to 1 and paired
 * with a presence flag. mergeFrom loops over tags, storing each value, setting its flag and
 * keeping unknown fields. writeTo emits a field when its value is not 1 or its flag is set, then
 * the unknown fields. getSerializedSize applies the same tests to compute and cache the total
 * length written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.util.ArrayList;
import java.util.List;

public final class OtrStatusChange extends MessageNano
{
    public int oldOtrStatus;
    /**
     * The presence flags are private, so only parsing sets them; a public field assigned 1
     * directly is left out of the output.
     */
    private boolean hasOldOtrStatus;
    public int newOtrStatus;
    private boolean hasNewOtrStatus;
    public int oldOtrToggle;
    private boolean hasOldOtrToggle;
    public int newOtrToggle;
    private boolean hasNewOtrToggle;
    private int cachedSize;
    private List<UnknownFieldData> unknownFieldData;
    private static OtrStatusChange[] EMPTY_ARRAY;
    
    public OtrStatusChange() {
        // All four fields default to 1 rather than 0, so 1 is the value that is omitted and 0 is
        // always written.
        this.oldOtrStatus = 1;
        this.hasOldOtrStatus = false;
        this.newOtrStatus = 1;
        this.hasNewOtrStatus = false;
        this.oldOtrToggle = 1;
        this.hasOldOtrToggle = false;
        this.newOtrToggle = 1;
        this.hasNewOtrToggle = false;
        // -1 means no size has been computed yet.
        this.cachedSize = -1;
    }
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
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
                case 8: {
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; a repeated tag keeps its
                    // last value.
                    this.oldOtrStatus = input.readInt32();
                    this.hasOldOtrStatus = true;
                    continue;
                }
                case 16: {
                    this.newOtrStatus = input.readInt32();
                    this.hasNewOtrStatus = true;
                    continue;
                }
                case 24: {
                    this.oldOtrToggle = input.readInt32();
                    this.hasOldOtrToggle = true;
                    continue;
                }
                case 32: {
                    this.newOtrToggle = input.readInt32();
                    this.hasNewOtrToggle = true;
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A new object written with no changes produces only its unknown fields, which is zero
        // bytes; setting newOtrStatus to 2 adds tag 16 and the value 2, two bytes.
        if (this.oldOtrStatus != 1 || this.hasOldOtrStatus) {
            output.writeInt32(1, this.oldOtrStatus);
        }
        if (this.newOtrStatus != 1 || this.hasNewOtrStatus) {
            output.writeInt32(2, this.newOtrStatus);
        }
        if (this.oldOtrToggle != 1 || this.hasOldOtrToggle) {
            output.writeInt32(3, this.oldOtrToggle);
        }
        if (this.newOtrToggle != 1 || this.hasNewOtrToggle) {
            output.writeInt32(4, this.newOtrToggle);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }
    
    @Override
    public final int getCachedSize() {
        // Recomputes only while no size is stored; later field changes do not reset the stored
        // value.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.oldOtrStatus != 1 || this.hasOldOtrStatus) {
            // A value of 1 with its flag set costs 2 bytes; a negative value costs 1 tag byte plus
            // 10 varint bytes, 11 in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.oldOtrStatus);
        }
        if (this.newOtrStatus != 1 || this.hasNewOtrStatus) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.newOtrStatus);
        }
        if (this.oldOtrToggle != 1 || this.hasOldOtrToggle) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.oldOtrToggle);
        }
        if (this.newOtrToggle != 1 || this.hasNewOtrToggle) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.newOtrToggle);
        }
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize = size;
    }
    
    static {
        OtrStatusChange.EMPTY_ARRAY = new OtrStatusChange[0];
    }
}
