/*
 * Holds a 25-field protobuf nano message and converts it to and from the wire format: scalars with
 * has-flags, three repeated numeric fields, a repeated string field, a repeated CounterStats
 * field, and ItemSummary and TimingInfo sub-messages. mergeFrom dispatches on each tag, appends
 * repeated values to what is already held and keeps unrecognised fields. writeTo emits fields in
 * ascending field number, followed by the unknown ones. getSerializedSize must sum exactly the
 * bytes writeTo writes, and it caches that sum for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseMessage extends MessageNano {

    private static ResponseMessage[] EMPTY = new ResponseMessage[0];

    public ItemSummary alpha = null;
    public ItemSummary beta = null;
    private ItemSummary gamma = null;
    /**
     * Field 1 is read and written as a little-endian fixed 32-bit value rather than as a varint.
     */
    private int primaryId = 0;

    /**
     * Each has-flag records that the field was read, so writeTo emits the field even when its
     * value equals the default.
     */
    private boolean hasPrimaryId = false;

    private int count = 0;

    private boolean hasCount = false;

    /**
     * Repeated fields start as empty arrays and grow by copying on each merge; none of them is
     * ever set to null.
     */
    private int[] repeatedIds = WireFormatNano.EMPTY_INT_ARRAY;

    private int mode = 0;

    private boolean hasMode = false;

    private String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    private boolean flag = false;

    private boolean hasFlag = false;

    private long timestamp = 0L;

    private boolean hasTimestamp = false;

    private int retries = 0;

    private boolean hasRetries = false;

    private int limit = 0;

    private boolean hasLimit = false;

    /**
     * Defaults to 1, not 0, so writeTo and getSerializedSize compare it against 1.
     */
    private int status = 1;

    private boolean hasStatus = false;

    private long[] sampleIds = WireFormatNano.EMPTY_LONG_ARRAY;

    private String label = "";

    private boolean hasLabel = false;

    private CounterStats[] entries = CounterStats.EMPTY;

    private boolean enabled = false;

    private boolean hasEnabled = false;

    private int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

    private int revision = 0;

    private boolean hasRevision = false;

    /**
     * Field 20; null means absent, and then writeTo skips it.
     */
    private TimingInfo detail = null;

    private String comment = "";

    private boolean hasComment = false;

    private int lowValue = 0;

    private boolean hasLowValue = false;

    private int highValue = 0;

    private boolean hasHighValue = false;

    private int minValue = 0;

    private boolean hasMinValue = false;

    private int maxValue = 0;

    private boolean hasMaxValue = false;

    /**
     * Created on the first unrecognised tag, and stays null when every tag was recognised.
     */
    private List<UnknownFieldData> unknownFieldData;

    /**
     * -1 until getSerializedSize runs; changing fields does not reset it.
     */
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano r) {
        while (true) {
            // Tag = field number << 3 | wire type: 13 is field 1 as fixed32 (1<<3|5), 16 is field
            // 2 as a varint, 42 is field 5 length-delimited (5<<3|2), and 0 marks the end of
            // input.
            int li = r.readTag();
            switch (li) {
                case 0:
                    return this;
                case 13:
                    primaryId = r.readRawLittleEndian32();
                    hasPrimaryId = true;
                    break;
                case 16:
                    count = r.readInt32();
                    hasCount = true;
                    break;
                // Only the unpacked form of field 3 is read here; a packed run arrives under tag
                // 26, which has no case and is kept as an unknown field.
                case 24:
                    // getRepeatedFieldArrayLength counts how many tag-24 entries follow back to
                    // back, so the array grows once per run. For example, 2 held ids and a run of
                    // 3 give a length-5 array: indexes 2 and 3 are filled with readTag consuming
                    // the repeated tag between them, then index 4 is filled below.
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(r, 24);
                    int i = repeatedIds.length;
                    int[] newArray = new int[i + arraySize];
                    System.arraycopy(repeatedIds, 0, newArray, 0, i);
                    repeatedIds = newArray;
                    while (i < repeatedIds.length - 1) {
                        repeatedIds[i] = r.readInt32();
                        r.readTag();
                        ++i;
                    }
                    // The final element has no r.readTag() call after it, because the outer loop makes
                    // that call next.
                    repeatedIds[i] = r.readInt32();
                    break;
                case 32:
                    mode = r.readInt32();
                    hasMode = true;
                    break;
                case 42:
                    // Each occurrence replaces alpha with a fresh message instead of merging into
                    // the existing one, so only the last copy of field 5 survives.
                    alpha = new ItemSummary();
                    r.readMessage(alpha);
                    break;
                case 50:
                    beta = new ItemSummary();
                    r.readMessage(beta);
                    break;
                case 58:
                    gamma = new ItemSummary();
                    r.readMessage(gamma);
                    break;
                case 66:
                    // String field 8 uses the same run-length growth as field 3: earlier tags are
                    // kept and new ones appended.
                    int arraySize1 = WireFormatNano.getRepeatedFieldArrayLength(r, 66);
                    int i1 = tags.length;
                    String[] newArray1 = new String[i1 + arraySize1];
                    System.arraycopy(tags, 0, newArray1, 0, i1);
                    tags = newArray1;
                    while (i1 < tags.length - 1) {
                        tags[i1] = r.readString();
                        r.readTag();
                        ++i1;
                    }
                    tags[i1] = r.readString();
                    break;
                case 72:
                    flag = r.readBool();
                    hasFlag = true;
                    break;
                case 80:
                    timestamp = r.readUInt64();
                    hasTimestamp = true;
                    break;
                case 88:
                    retries = r.readInt32();
                    hasRetries = true;
                    break;
                case 96:
                    limit = r.readInt32();
                    hasLimit = true;
                    break;
                case 104:
                    status = r.readInt32();
                    hasStatus = true;
                    break;
                case 112:
                    // Field 14 appends unpacked uint64 values the same way; packed data under tag
                    // 114 would fall to the default case.
                    int arraySize2 = WireFormatNano.getRepeatedFieldArrayLength(r, 112);
                    int i2 = sampleIds.length;
                    long[] newArray2 = new long[i2 + arraySize2];
                    System.arraycopy(sampleIds, 0, newArray2, 0, i2);
                    sampleIds = newArray2;
                    while (i2 < sampleIds.length - 1) {
                        sampleIds[i2] = r.readUInt64();
                        r.readTag();
                        ++i2;
                    }
                    sampleIds[i2] = r.readUInt64();
                    break;
                case 122:
                    label = r.readString();
                    hasLabel = true;
                    break;
                case 130:
                    // Tag 130 takes two varint bytes; each element gets its own CounterStats
                    // before readMessage fills it, so elements share no state.
                    int arraySize3 = WireFormatNano.getRepeatedFieldArrayLength(r, 130);
                    int i3 = entries.length;
                    CounterStats[] newArray3 = new CounterStats[i3 + arraySize3];
                    System.arraycopy(entries, 0, newArray3, 0, i3);
                    entries = newArray3;
                    while (i3 < entries.length - 1) {
                        entries[i3] = new CounterStats();
                        r.readMessage(entries[i3]);
                        r.readTag();
                        ++i3;
                    }
                    entries[i3] = new CounterStats();
                    r.readMessage(entries[i3]);
                    break;
                case 136:
                    enabled = r.readBool();
                    hasEnabled = true;
                    break;
                case 144:
                    // Field 18 (tag 144) appends in the same way as field 3.
                    int arraySize4 = WireFormatNano.getRepeatedFieldArrayLength(r, 144);
                    int i4 = codes.length;
                    int[] newArray4 = new int[i4 + arraySize4];
                    System.arraycopy(codes, 0, newArray4, 0, i4);
                    codes = newArray4;
                    while (i4 < codes.length - 1) {
                        codes[i4] = r.readInt32();
                        r.readTag();
                        ++i4;
                    }
                    codes[i4] = r.readInt32();
                    break;
                case 152:
                    revision = r.readInt32();
                    hasRevision = true;
                    break;
                case 162:
                    // As with the ItemSummary fields, a repeated field 20 keeps only its last
                    // occurrence.
                    detail = new TimingInfo();
                    r.readMessage(detail);
                    break;
                case 170:
                    comment = r.readString();
                    hasComment = true;
                    break;
                case 176:
                    lowValue = r.readInt32();
                    hasLowValue = true;
                    break;
                case 184:
                    highValue = r.readInt32();
                    hasHighValue = true;
                    break;
                case 192:
                    minValue = r.readInt32();
                    hasMinValue = true;
                    break;
                case 200:
                    maxValue = r.readInt32();
                    hasMaxValue = true;
                    break;
                // Any other tag, including the packed forms of the repeated fields, is stored so
                // that writeTo can emit it unchanged; a false return from storeUnknownField ends
                // the parse at a tag it cannot skip.
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<>();
                    }
                    if (!WireFormatNano.storeUnknownField(unknownFieldData, r, li)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano CodedOutputByteBufferNano)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // A scalar is written when its has-flag is set or its value differs from its default.
        if (hasPrimaryId || primaryId != 0) {
            CodedOutputByteBufferNano.writeFixed32(1, primaryId);
        }
        if (hasCount || count != 0) {
            CodedOutputByteBufferNano.writeInt32(2, count);
        }
        // Repeated scalars are written unpacked, one tag per element, matching the form mergeFrom
        // reads; an empty array writes nothing.
        for (int arrayData : repeatedIds) {
            CodedOutputByteBufferNano.writeInt32(3, arrayData);
        }
        if (hasMode || mode != 0) {
            CodedOutputByteBufferNano.writeInt32(4, mode);
        }
        // Sub-messages are length-prefixed from the nested message's cached size, so
        // getSerializedSize should run first to refresh it.
        if (alpha != null) {
            CodedOutputByteBufferNano.writeMessage(5, alpha);
        }
        if (beta != null) {
            CodedOutputByteBufferNano.writeMessage(6, beta);
        }
        if (gamma != null) {
            CodedOutputByteBufferNano.writeMessage(7, gamma);
        }
        for (String arrayData1 : tags) {
            CodedOutputByteBufferNano.writeString(8, arrayData1);
        }
        if (hasFlag || flag) {
            CodedOutputByteBufferNano.writeBool(9, flag);
        }
        if (hasTimestamp || timestamp != 0L) {
            CodedOutputByteBufferNano.writeUInt64(10, timestamp);
        }
        if (hasRetries || retries != 0) {
            CodedOutputByteBufferNano.writeInt32(11, retries);
        }
        if (hasLimit || limit != 0) {
            CodedOutputByteBufferNano.writeInt32(12, limit);
        }
        // status is compared with its default of 1, so a status of 0 is written even when it is
        // unflagged.
        if (status != 1 || hasStatus) {
            CodedOutputByteBufferNano.writeInt32(13, status);
        }
        for (long sampleId : sampleIds) {
            CodedOutputByteBufferNano.writeUInt64(14, sampleId);
        }
        if (hasLabel || !label.equals("")) {
            CodedOutputByteBufferNano.writeString(15, label);
        }
        for (CounterStats entry : entries) {
            CodedOutputByteBufferNano.writeMessage(16, entry);
        }
        if (hasEnabled || enabled) {
            CodedOutputByteBufferNano.writeBool(17, enabled);
        }
        for (int arrayData3 : codes) {
            CodedOutputByteBufferNano.writeInt32(18, arrayData3);
        }
        if (hasRevision || revision != 0) {
            CodedOutputByteBufferNano.writeInt32(19, revision);
        }
        if (detail != null) {
            CodedOutputByteBufferNano.writeMessage(20, detail);
        }
        if (hasComment || !comment.equals("")) {
            CodedOutputByteBufferNano.writeString(21, comment);
        }
        if (hasLowValue || lowValue != 0) {
            CodedOutputByteBufferNano.writeInt32(22, lowValue);
        }
        if (hasHighValue || highValue != 0) {
            CodedOutputByteBufferNano.writeInt32(23, highValue);
        }
        if (hasMinValue || minValue != 0) {
            CodedOutputByteBufferNano.writeInt32(24, minValue);
        }
        if (hasMaxValue || maxValue != 0) {
            CodedOutputByteBufferNano.writeInt32(25, maxValue);
        }
        // Unknown fields read by mergeFrom follow every known field.
        WireFormatNano.writeUnknownFields(unknownFieldData, CodedOutputByteBufferNano);
    }

    @Override
    public final int getCachedSize() {
        // A cached value is returned without recomputing, even if fields changed after it was
        // stored.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each branch mirrors a branch of writeTo under the same condition, so the total equals
        // the bytes writeTo produces; a field added to one method must be added to both.
        int size = 0;
        if (hasPrimaryId || primaryId != 0) {
            size += CodedOutputByteBufferNano.eZ(1) + 0;
        }
        if (hasCount || count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, count);
        }
        // Fields 3, 8 and 14 have tags below 128, which fit in one varint byte, so each element
        // adds its value size plus 1. For example, ids {5, -1} give 1 + 10 value bytes (a negative
        // int32 is sign-extended to ten bytes) plus 2 tag bytes, 13 in all.
        if (repeatedIds.length > 0) {
            int num2 = 0;
            for (int dataSize : repeatedIds) {
                num2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(dataSize);
            }
            size = (size + num2) + repeatedIds.length;
        }
        if (hasMode || mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, mode);
        }
        if (alpha != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, alpha);
        }
        if (beta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, beta);
        }
        if (gamma != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, gamma);
        }
        // computeStringSizeNoTag already includes each string's length prefix, so only the
        // one-byte tag is added per element.
        if (tags.length > 0) {
            int num3 = 0;
            for (String data : tags) {
                num3 += CodedOutputByteBufferNano.computeStringSizeNoTag(data);
            }
            size = (size + num3) + tags.length;
        }
        if (hasFlag || flag) {
            size += CodedOutputByteBufferNano.fa(9);
        }
        if (hasTimestamp || timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, timestamp);
        }
        if (hasRetries || retries != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, retries);
        }
        if (hasLimit || limit != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, limit);
        }
        if (status != 1 || hasStatus) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, status);
        }
        if (sampleIds.length > 0) {
            int num5 = 0;
            for (long dataSize1 : sampleIds) {
                num5 += CodedOutputByteBufferNano.computeRawVarint64Size(dataSize1);
            }
            size = (size + num5) + sampleIds.length;
        }
        if (hasLabel || !label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(15, label);
        }
        // computeMessageSize already counts the tag and the length prefix of each CounterStats, so
        // nothing is added per element.
        for (CounterStats counterStats : entries) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, counterStats);
        }
        if (hasEnabled || enabled) {
            size += CodedOutputByteBufferNano.fa(17);
        }
        // For example, codes {1, 300} have value sizes 1 and 2, giving 3, plus 2 × 2 tag bytes, 7
        // in all.
        if (codes.length > 0) {
            int num7 = 0;
            for (int dataSize2 : codes) {
                num7 += CodedOutputByteBufferNano.computeInt32SizeNoTag(dataSize2);
            }
            // Field 18 needs a two-byte tag per element.
            size = (size + num7) + (codes.length * 2);
        }
        if (hasRevision || revision != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, revision);
        }
        if (detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(20, detail);
        }
        if (hasComment || !comment.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(21, comment);
        }
        if (hasLowValue || lowValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(22, lowValue);
        }
        if (hasHighValue || highValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(23, highValue);
        }
        if (hasMinValue || minValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(24, minValue);
        }
        if (hasMaxValue || maxValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(25, maxValue);
        }
        // The total is stored so getCachedSize can return it without another pass.
        cachedSize = size + WireFormatNano.computeWireSize(unknownFieldData);
        return cachedSize;
    }
}
