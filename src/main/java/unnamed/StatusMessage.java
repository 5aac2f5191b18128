/*
 * Holds a protocol buffer message of one boolean and four int32 fields, each with a public
 * has-flag. mergeFrom sets a field and its flag as each tag arrives and keeps unrecognized fields.
 * writeTo emits a field when its flag is set or its value differs from the default.
 * getSerializedSize sums the same fields under the same conditions and caches the total for
 * getCachedSize. Because the flags are public, a caller can force a zero or false value to be
 * written by setting its flag.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.util.ArrayList;
import java.util.List;

public final class StatusMessage extends e
{
    private static StatusMessage[] EMPTY_ARRAY = new StatusMessage[0];

    public boolean enabled = false;
    public boolean hasEnabled = false;
    public int count = 0;
    public boolean hasCount = false;
    public int level = 0;
    public boolean hasLevel = false;
    public int limit = 0;
    public boolean hasLimit = false;
    public int offset = 0;
    public boolean hasOffset = false;
    private List<UnknownFieldData> unknownFieldData;
    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    @Override
    public final e mergeFrom(c input)
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
                // Unknown tags are kept for re-emission. When storeUnknownField returns false, control falls
                // through into case 0 and parsing stops, so the case order matters.
                default:
                    if (this.unknownFieldData == null)
                        this.unknownFieldData = new ArrayList();
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag))
                        continue;
                case 0:
                    return this;
                // Every known tag uses wire type 0 (varint), so the tag is the field number × 8: 8
                // is field 1, 16 is field 2, and so on up to 40 for field 5.
                case 8:
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                case 16:
                    this.count = input.readInt32();
                    this.hasCount = true;
                    break;
                case 24:
                    this.level = input.readInt32();
                    this.hasLevel = true;
                    break;
                case 32:
                    this.limit = input.readInt32();
                    this.hasLimit = true;
                    break;
                case 40:
                    this.offset = input.readInt32();
                    // This last case falls off the end of the switch, and the loop reads the next
                    // tag.
                    this.hasOffset = true;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if ((this.hasEnabled) || (this.enabled))
            output.writeBool(1, this.enabled);
        // For example, a count of 0 with hasCount false is skipped. After a 0 is parsed, hasCount
        // is true, so the 0 is written again.
        if ((this.hasCount) || (this.count != 0))
            output.writeInt32(2, this.count);
        if ((this.hasLevel) || (this.level != 0))
            output.writeInt32(3, this.level);
        if ((this.hasLimit) || (this.limit != 0))
            output.writeInt32(4, this.limit);
        if ((this.hasOffset) || (this.offset != 0))
            output.writeInt32(5, this.offset);
        // Unknown fields follow the known ones, so they survive a parse-and-write round trip.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize()
    {
        // The cache is refreshed only by getSerializedSize; later field assignments do not reset
        // it.
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if ((this.hasEnabled) || (this.enabled))
            size += CodedOutputByteBufferNano.fa(1);
        // Values come from readInt32 and may be negative. In standard protobuf encoding a negative
        // int32 takes ten bytes, which computeInt32Size accounts for.
        if ((this.hasCount) || (this.count != 0))
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        if ((this.hasLevel) || (this.level != 0))
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
        if ((this.hasLimit) || (this.limit != 0))
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
        if ((this.hasOffset) || (this.offset != 0))
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.offset);
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        // The cached value must cover exactly the same fields that writeTo emits.
        this.cachedSize = size;
        return size;
    }
}
