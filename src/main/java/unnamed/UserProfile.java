/*
 * Holds a protocol buffer message of string, boolean and int32 fields plus one repeated string
 * field, with private has-flags that only mergeFrom sets. mergeFrom reads tags until it meets tag
 * 0 or a rejected unknown field, and it appends repeated entries to the existing array instead of
 * replacing it. writeTo emits fields in ascending field-number order: each string or boolean when
 * its flag is set or its value is non-default, every repeated entry as its own field-8 record, and
 * rank only when it differs from 1 or was parsed. Unknown fields come last. getSerializedSize
 * mirrors those conditions and caches the total for getCachedSize.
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

public final class UserProfile extends e
{
    public static final UserProfile[] EMPTY_ARRAY = new UserProfile[0];

    private String hangoutId = "";
    private boolean hasHangoutId = false;
    private String email = "";
    private boolean hasEmail = false;
    /**
     * userId is the only public field, so every other value, including tags, changes only through
     * mergeFrom.
     */
    public String userId = "";
    private boolean hasUserId = false;
    private String displayName = "";
    private boolean hasDisplayName = false;
    private String avatarUrl = "";
    private boolean hasAvatarUrl = false;
    private boolean isVerified = false;
    private boolean hasVerified = false;
    private boolean isAdmin = false;
    private boolean hasAdmin = false;
    /**
     * Starts as the shared empty array; mergeFrom replaces it with a larger copy instead of
     * writing into it.
     */
    private String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    private boolean isGuest = false;
    private boolean hasGuest = false;
    private String locale = "";
    private boolean hasLocale = false;
    private String timeZone = "";
    private boolean hasTimeZone = false;
    /**
     * The default is 1 rather than 0, so writeTo and getSerializedSize compare rank against 1.
     */
    private int rank = 1;
    private boolean hasRank = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final e mergeFrom(c input)
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
                // When storeUnknownField returns false, control falls through into case 0 and parsing ends.
                // Reordering these cases changes that.
                default:
                    if (this.unknownFieldData == null)
                        this.unknownFieldData = new ArrayList();
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag))
                        continue;
                case 0:
                    return this;
                // Tags 10 through 42 are fields 1 to 5 with wire type 2 (field × 8 + 2), the
                // strings.
                case 10:
                    this.hangoutId = input.readString();
                    this.hasHangoutId = true;
                    break;
                case 18:
                    this.email = input.readString();
                    this.hasEmail = true;
                    break;
                case 26:
                    this.userId = input.readString();
                    this.hasUserId = true;
                    break;
                case 34:
                    this.displayName = input.readString();
                    this.hasDisplayName = true;
                    break;
                case 42:
                    this.avatarUrl = input.readString();
                    this.hasAvatarUrl = true;
                    break;
                // 48 and 56 are fields 6 and 7 with wire type 0 (field × 8), the booleans.
                case 48:
                    this.isVerified = input.readBool();
                    this.hasVerified = true;
                    break;
                case 56:
                    this.isAdmin = input.readBool();
                    this.hasAdmin = true;
                    break;
                // 66 is field 8 with wire type 2: each repeated string arrives as its own tagged
                // record.
                case 66:
                    // repeated field: grow the array and read all consecutive entries
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.tags.length;
                    String[] newArray = new String[i + arrayLength];
                    System.arraycopy(this.tags, 0, newArray, 0, i);
                    this.tags = newArray;
                    // Each entry except the last is followed by readTag, which consumes the next
                    // entry's tag 66. The last entry is read without consuming a tag, so the outer
                    // loop reads the next field's tag. For example, with 2 stored tags and 3 new
                    // entries the array grows to 5: indexes 2 and 3 are read in the loop and index
                    // 4 after it.
                    while (i < this.tags.length - 1)
                    {
                        this.tags[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    this.tags[i] = input.readString();
                    break;
                case 72:
                    this.isGuest = input.readBool();
                    this.hasGuest = true;
                    break;
                case 82:
                    this.locale = input.readString();
                    this.hasLocale = true;
                    break;
                case 90:
                    this.timeZone = input.readString();
                    this.hasTimeZone = true;
                    break;
                // 96 is field 12 as a varint, and it is the last case, so it needs no break.
                case 96:
                    this.rank = input.readInt32();
                    this.hasRank = true;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException
    {
        if ((this.hasHangoutId) || (!this.hangoutId.equals("")))
            output.writeString(1, this.hangoutId);
        if ((this.hasEmail) || (!this.email.equals("")))
            output.writeString(2, this.email);
        if ((this.hasUserId) || (!this.userId.equals("")))
            output.writeString(3, this.userId);
        if ((this.hasDisplayName) || (!this.displayName.equals("")))
            output.writeString(4, this.displayName);
        if ((this.hasAvatarUrl) || (!this.avatarUrl.equals("")))
            output.writeString(5, this.avatarUrl);
        if ((this.hasVerified) || (this.isVerified))
            output.writeBool(6, this.isVerified);
        if ((this.hasAdmin) || (this.isAdmin))
            output.writeBool(7, this.isAdmin);
        // Each element is written as a separate field-8 record; an empty array writes nothing.
        if (this.tags.length > 0)
        {
            String[] value = this.tags;
            for (String aValue : value)
                output.writeString(8, aValue);
        }
        if ((this.hasGuest) || (this.isGuest))
            output.writeBool(9, this.isGuest);
        if ((this.hasLocale) || (!this.locale.equals("")))
            output.writeString(10, this.locale);
        if ((this.hasTimeZone) || (!this.timeZone.equals("")))
            output.writeString(11, this.timeZone);
        // For example, rank 1 that was never parsed is skipped, while a parsed rank of 1 is
        // written.
        if ((this.rank != 1) || (this.hasRank))
            output.writeInt32(12, this.rank);
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize()
    {
        if (this.cachedSize < 0)
            getSerializedSize();
        // Returns the last total that getSerializedSize computed, computing it first if none
        // exists.
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if ((this.hasHangoutId) || (!this.hangoutId.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(1, this.hangoutId);
        if ((this.hasEmail) || (!this.email.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(2, this.email);
        if ((this.hasUserId) || (!this.userId.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(3, this.userId);
        if ((this.hasDisplayName) || (!this.displayName.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(4, this.displayName);
        if ((this.hasAvatarUrl) || (!this.avatarUrl.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(5, this.avatarUrl);
        if ((this.hasVerified) || (this.isVerified))
            size += CodedOutputByteBufferNano.fa(6);
        if ((this.hasAdmin) || (this.isAdmin))
            size += CodedOutputByteBufferNano.fa(7);
        if (this.tags.length > 0)
        {
            int dataCount = 0;
            String[] value = this.tags;
            for (String aValue : value)
                dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(aValue);
            size += dataCount;
            // Each entry adds one tag byte, because tag 66 is below 128 and fits in a single
            // varint byte. For example, tags "a" and "bc" give 2 + 3 data bytes (length prefix
            // plus characters) plus 2 tag bytes, 7 in all.
            size += (1 * this.tags.length);
        }
        if ((this.hasGuest) || (this.isGuest))
            size += CodedOutputByteBufferNano.fa(9);
        if ((this.hasLocale) || (!this.locale.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(10, this.locale);
        if ((this.hasTimeZone) || (!this.timeZone.equals("")))
            size += CodedOutputByteBufferNano.computeStringSize(11, this.timeZone);
        if ((this.rank != 1) || (this.hasRank))
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.rank);
        // Unknown fields count toward the total just as writeTo emits them.
        size += WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
