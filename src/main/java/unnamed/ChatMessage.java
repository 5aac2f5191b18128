/*
 * A protocol-buffer style message with string, integer, boolean and 64-bit fields, a repeated
 * group of ChatItem, a repeated message of NickSettings and an optional CounterMessage. Every
 * scalar has a has-flag that mergeFrom sets. writeTo emits most scalars only when the flag is set
 * or the value differs from its default, but fields 1 to 3 are always written. getSerializedSize
 * mirrors writeTo field by field. getCachedSize returns the last computed total and computes it
 * only if none exists yet.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatMessage extends com.google.protobuf.nano.e {

    private static ChatMessage[] EMPTY = new ChatMessage[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public String name = "";
    private boolean hasName = false;
    public String description = "";
    private boolean hasDescription = false;
    public int count = 0;
    public boolean hasCount = false;
    public String label = "";
    private boolean hasLabel = false;
    private String tag = "";
    private boolean hasTag = false;

    public ChatItem[] items = ChatItem.EMPTY_ARRAY;
    public boolean enabled = false;
    public boolean hasEnabled = false;
    public int errorCode = 0;
    public boolean hasErrorCode = false;
    public int priority = 0;
    public boolean hasPriority = false;
    private int rank = 0;
    private boolean hasRank = false;
    
    private CounterMessage details = null;

    private long timestamp = 0L;
    private boolean hasTimestamp = false;

    private NickSettings[] attachments = NickSettings.EMPTY_ARRAY;
    private int cachedSize = -1;

    public ChatMessage() {}

    @Override
    public final com.google.protobuf.nano.e mergeFrom(com.google.protobuf.nano.c in) {
        for (;;) {
            int tag = in.readTag();
            // A tag is the field number times 8 plus the wire type: for example 24 is field 3 as a
            // varint, 43 is field 5 opening a group, and 418 is field 52 as a length-delimited
            // message.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = in.readString();
                    hasName = true;
                    break;
                case 18:
                    description = in.readString();
                    hasDescription = true;
                    break;
                case 24:
                    count = in.readInt32();
                    hasCount = true;
                    break;
                case 34:
                    label = in.readString();
                    hasLabel = true;
                    break;
                case 43:
                    // Counts the consecutive field-5 group tags ahead, and the array grows by that
                    // many while keeping items already read. With 2 existing items and 3 new ones,
                    // the array becomes 5 long; indices 2 and 3 are filled in the loop and index 4
                    // after it.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(in, 43);
                    int i = items.length;
                    ChatItem[] newArray = new ChatItem[i + arrayLength];
                    System.arraycopy(items, 0, newArray, 0, i);
                    items = newArray;
                    for (; i < items.length - 1; i++) {
                        items[i] = new ChatItem();
                        // Reads the group body up to its field-5 end-group tag; readTag then
                        // consumes the next field-5 start tag counted above.
                        in.readGroup(items[i], 5);
                        in.readTag();
                    }
                    // The last element is read outside the loop so no readTag() call follows it; the
                    // next tag is left for the outer loop to read.
                    items[i] = new ChatItem();
                    in.readGroup(items[i], 5);
                    break;
                case 224:
                    enabled = in.readBool();
                    hasEnabled = true;
                    break;
                case 232:
                    errorCode = in.readInt32();
                    hasErrorCode = true;
                    break;
                case 240:
                    priority = in.readInt32();
                    hasPriority = true;
                    break;
                case 336:
                    timestamp = in.readUInt64();
                    hasTimestamp = true;
                    break;
                case 346:
                    // The field is reached through this because the local variable tag shadows it
                    // inside this method.
                    this.tag = in.readString();
                    hasTag = true;
                    break;
                case 418:
                    // Same growth scheme as field 5, but the elements are length-delimited
                    // messages read with readMessage instead of groups.
                    int arrayLength2 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(in, 418);
                    int i2 = attachments.length;
                    NickSettings[] newArray2 = new NickSettings[i2 + arrayLength2];
                    System.arraycopy(attachments, 0, newArray2, 0, i2);
                    attachments = newArray2;
                    for (; i2 < attachments.length - 1; i2++) {
                        attachments[i2] = new NickSettings();
                        in.readMessage(attachments[i2]);
                        in.readTag();
                    }

                    // As with the items, the final element has no readTag after it, which leaves
                    // the next tag for the outer loop.
                    attachments[i2] = new NickSettings();
                    in.readMessage(attachments[i2]);
                    break;
                case 544:
                    rank = in.readInt32();
                    hasRank = true;
                    break;
                case 554:
                    // Each occurrence of field 69 replaces details with a newly read message
                    // rather than merging into the old one.
                    details = new CounterMessage();
                    in.readMessage(details);
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList();
                    }
                    // Unrecognised tags are stored so writeTo can write them out again; a false
                    // result, such as an end-group tag when this message is read as a group,
                    // returns at once.
                    if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, in, tag)) {
                        break;
                    }
                    return this;
            }

        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // Fields 1 to 3 are written even when empty or zero, and getSerializedSize counts them the
        // same way. Any change here must be matched there, or the computed length will disagree
        // with the bytes written.
        out.writeString(1, name);
        out.writeString(2, description);
        out.writeInt32(3, count);
        if (hasLabel || !label.equals("")) {
            out.writeString(4, label);
        }
        // Each element is written as a field-5 group in array order; an empty array writes
        // nothing.
        for (ChatItem c : items) {
            out.writeGroup(5, c);
        }
        if (hasEnabled || enabled) {
            out.writeBool(28, enabled);
        }
        if (hasErrorCode || errorCode != 0) {
            out.writeInt32(29, errorCode);
        }
        if (hasPriority || priority != 0) {
            out.writeInt32(30, priority);
        }
        if (hasTimestamp || timestamp != 0L) {
            out.writeUInt64(42, timestamp);
        }
        if (hasTag || !tag.equals("")) {
            out.writeString(43, tag);
        }
        // Repeated field 52 is written as one length-delimited message per element, matching the
        // readMessage loop in mergeFrom.
        for (NickSettings n : attachments) {
            out.writeMessage(52, n);
        }
        if (hasRank || rank != 0) {
            out.writeInt32(68, rank);
        }
        if (details != null) {
            out.writeMessage(69, details);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, out);
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
        size += CodedOutputByteBufferNano.computeStringSize(2, description);
        size += CodedOutputByteBufferNano.computeInt32Size(3, count);
        if (hasLabel || !label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, label);
        }
        for (ChatItem c : items) {
            size += CodedOutputByteBufferNano.computeGroupSize(5, c);
        }
        if (hasEnabled || enabled) {
            // Counted for the boolean at field 28; it must stay paired with the writeBool call in
            // writeTo.
            size += CodedOutputByteBufferNano.fa(28);
        }
        if (hasErrorCode || errorCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(29, errorCode);
        }
        if (hasPriority || priority != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(30, priority);
        }
        if (hasTimestamp || timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(42, timestamp);
        }
        if (hasTag || !tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(43, tag);
        }
        for (NickSettings n : attachments) {
            size += CodedOutputByteBufferNano.computeMessageSize(52, n);
        }
        if (hasRank || rank != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(68, rank);
        if (details != null)
            size += CodedOutputByteBufferNano.computeMessageSize(69, details);
        // Stores the total, unknown fields included, so getCachedSize can return it without
        // recomputing.
        return cachedSize = size + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
    }
}
