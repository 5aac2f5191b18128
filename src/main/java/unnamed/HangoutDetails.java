/*
 * Holds one protocol buffer message with five string fields and one boolean, each paired with a
 * private has-flag that only mergeFrom sets. mergeFrom reads tags until it meets tag 0 or
 * storeUnknownField rejects a tag. writeTo emits the known fields in ascending field-number order
 * and then any stored unknown fields. getSerializedSize adds up the same fields under the same
 * conditions and caches the total for getCachedSize. writeTo and getSerializedSize must keep
 * identical conditions, or the computed size will not match the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class HangoutDetails extends e
{
    private static HangoutDetails[] EMPTY_ARRAY = new HangoutDetails[0];

    /**
     * Callers can assign the public string fields directly, but they cannot set the has-flags, so
     * a value they set is written only when it is not the empty string.
     */
    public String title = "";
    private boolean hasTitle = false;
    public String description = "";
    private boolean hasDescription = false;
    private boolean flag = false;
    private boolean hasFlag = false;
    public String subtitle = "";
    private boolean hasSubtitle = false;
    public String link = "";
    private boolean hasLink = false;
    public String hangoutId = "";
    private boolean hasHangoutId = false;
    /**
     * Stays null until the first unrecognized tag arrives, so a message without unknown fields
     * never allocates the list.
     */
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
                // When storeUnknownField returns false, control falls through to case 0 and parsing stops, so
                // keep the default case directly above case 0.
                default:
                    if (this.unknownFieldData == null)
                        this.unknownFieldData = new ArrayList();
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag))
                        continue;
                case 0:
                    return this;
                // Each tag is the field number × 8 plus the wire type: 10 is field 1 with wire
                // type 2 (length-delimited), which matches writeString(1, ...) in writeTo.
                case 10:
                    this.title = input.readString();
                    this.hasTitle = true;
                    break;
                case 18:
                    this.description = input.readString();
                    this.hasDescription = true;
                    break;
                // 24 is field 3 with wire type 0 (varint), the only non-string field here.
                case 24:
                    this.flag = input.readBool();
                    this.hasFlag = true;
                    break;
                case 34:
                    this.subtitle = input.readString();
                    this.hasSubtitle = true;
                    break;
                case 42:
                    this.link = input.readString();
                    this.hasLink = true;
                    break;
                case 50:
                    this.hangoutId = input.readString();
                    // No break is needed, because the last case leaves the switch and the loop
                    // reads the next tag.
                    this.hasHangoutId = true;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException
    {
        // A field is written when it was parsed or when it holds a non-default value. For example,
        // a title read as "" keeps hasTitle true, so it is written back and the field stays
        // present on a round trip.
        if ((this.hasTitle) || (!this.title.equals("")))
            output.writeString(1, this.title);
        if ((this.hasDescription) || (!this.description.equals("")))
            output.writeString(2, this.description);
        if ((this.hasFlag) || (this.flag))
            output.writeBool(3, this.flag);
        if ((this.hasSubtitle) || (!this.subtitle.equals("")))
            output.writeString(4, this.subtitle);
        if ((this.hasLink) || (!this.link.equals("")))
            output.writeString(5, this.link);
        if ((this.hasHangoutId) || (!this.hangoutId.equals("")))
            output.writeString(6, this.hangoutId);
        // Unknown fields go after all known ones, in the order they were stored.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize()
    {
        // getSerializedSize fills the cache. Assigning a field afterwards leaves the cached value
        // unchanged until getSerializedSize runs again.
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if ((this.hasTitle) || (!this.title.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        if ((this.hasDescription) || (!this.description.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
        // The boolean's size comes from fa called with only the field number, not the value.
        if ((this.hasFlag) || (this.flag))
            size += CodedOutputByteBufferNano.fa(3);
        if ((this.hasSubtitle) || (!this.subtitle.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(4, this.subtitle);
        if ((this.hasLink) || (!this.link.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(5, this.link);
        if ((this.hasHangoutId) || (!this.hangoutId.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(6, this.hangoutId);
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        // Storing the total here is what lets getCachedSize avoid recomputing it.
        this.cachedSize = size;
        return size;
    }
}
