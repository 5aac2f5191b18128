/*
 * Holds a protobuf-nano message of twelve fields and converts it between Java fields and the
 * protobuf wire format. mergeFrom reads tags until the input ends. It fills singular fields,
 * appends to the two repeated arrays and keeps unrecognised fields in unknownFieldData. writeTo
 * emits the set fields in field-number order, followed by the stored unknown fields.
 * getSerializedSize walks the same presence checks as writeTo and stores the total in cachedSize,
 * which getCachedSize reuses, so the two methods must change together whenever a field or its rule
 * changes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatEventPayload extends MessageNano {
    private static ChatEventPayload[] EMPTY_ARRAY = new ChatEventPayload[0];
    /**
     * Created lazily on the first unrecognised tag, so it stays null when every tag was known;
     * writeUnknownFields and computeWireSize receive it as is.
     */
    private List<UnknownFieldData> unknownFieldData;

    public ResponseStatus sender = null;
    public ItemEntry space = null;
    public boolean isKnownMinor = false;
    /**
     * Set when tag 24 is read so that an explicit false survives a round trip; writeTo emits field
     * 3 when this flag or isKnownMinor is true.
     */
    private boolean hasKnownMinor = false;
    /**
     * Starts as the shared empty array rather than null, so the loops in writeTo and
     * getSerializedSize need no null check; mergeFrom replaces it with a larger copy instead of
     * growing it in place.
     */
    private Profile[] annotations = Profile.EMPTY_ARRAY;
    public ExpiringFlag2 message = null;
    private BooleanValue reactions = null;
    private EnabledSequenceMessage attachment = null;
    public ItemBatch2 thread = null;
    public LevelFlags[] attachments = LevelFlags.EMPTY_ARRAY;
    private boolean flagValue = false;
    private boolean hasFlagValue = false;
    private StatusCode metadata = null;
    public ContainerMessage action = null;
    /**
     * A value of -1 means not yet computed. It is not cleared when a field changes, so
     * getSerializedSize must run again after edits for getCachedSize to be current.
     */
    private int cachedSize = -1;

    /**
     * Each tag is the field number shifted left by three, with the wire type in the low bits, so
     * 10 is field 1 length-delimited and 24 is field 3 varint. A repeated tag for a singular
     * message replaces the earlier object instead of merging into it, while repeated fields append
     * to what is already there.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int arrayLength = 0;
        int i;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                case 10:
                    this.sender = new ResponseStatus();
                    input.readMessage(this.sender);
                    break;
                case 18:
                    this.space = new ItemEntry();
                    input.readMessage(this.space);
                    break;
                case 24:
                    this.isKnownMinor = input.readBool();
                    this.hasKnownMinor = true;
                    break;
                case 34:
                    // Counts how many tag-34 entries follow back to back, without consuming them.
                    // Example: a fresh message with three in a row gives i = 3 and a new array of
                    // 3. The loop fills indices 0 and 1, reading the next tag after each, and the
                    // entry at index 2 is read below without a tag read, so the next loop turn
                    // sees the following field. If two annotations were already held, the array
                    // grows to 5 and filling starts at index 2.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    arrayLength = this.annotations.length;
                    Profile[] newArray2 = new Profile[(i + arrayLength)];
                    // Entries from earlier merges stay at the front of the grown array.
                    System.arraycopy(this.annotations, 0, newArray2, 0, arrayLength);
                    this.annotations = newArray2;
                    // every entry but the last is followed by the tag of the next one, which is skipped
                    while (arrayLength < this.annotations.length - 1) {
                        this.annotations[arrayLength] = new Profile();
                        input.readMessage(this.annotations[arrayLength]);
                        input.readTag();
                        arrayLength++;
                    }
                    this.annotations[arrayLength] = new Profile();
                    input.readMessage(this.annotations[arrayLength]);
                    break;
                case 42:
                    this.message = new ExpiringFlag2();
                    input.readMessage(this.message);
                    break;
                case 50:
                    this.reactions = new BooleanValue();
                    input.readMessage(this.reactions);
                    break;
                case 58:
                    this.thread = new ItemBatch2();
                    input.readMessage(this.thread);
                    break;
                case 66:
                    // Same append scheme as tag 34, for field 8.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    arrayLength = this.attachments.length;
                    LevelFlags[] newArray = new LevelFlags[(i + arrayLength)];
                    System.arraycopy(this.attachments, 0, newArray, 0, arrayLength);
                    this.attachments = newArray;
                    while (arrayLength < this.attachments.length - 1) {
                        this.attachments[arrayLength] = new LevelFlags();
                        input.readMessage(this.attachments[arrayLength]);
                        input.readTag();
                        arrayLength++;
                    }
                    this.attachments[arrayLength] = new LevelFlags();
                    input.readMessage(this.attachments[arrayLength]);
                    break;
                case 74:
                    this.attachment = new EnabledSequenceMessage();
                    input.readMessage(this.attachment);
                    break;
                case 80:
                    this.flagValue = input.readBool();
                    this.hasFlagValue = true;
                    break;
                case 90:
                    this.metadata = new StatusCode();
                    input.readMessage(this.metadata);
                    break;
                case 98:
                    this.action = new ContainerMessage();
                    input.readMessage(this.action);
                    break;
                // Any other tag is kept for re-emission, including a known field number arriving
                // with an unexpected wire type. When storeUnknownField returns false, parsing
                // stops and the message is returned as read so far.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Message fields are written only when non-null, and booleans when set by mergeFrom or true.
     * Each array element becomes its own field entry, so empty arrays write nothing.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException, UnsupportedEncodingException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
        }
        if (this.space != null) {
            output.writeMessage(2, this.space);
        }
        if (this.hasKnownMinor || this.isKnownMinor) {
            output.writeBool(3, this.isKnownMinor);
        }
        for (Profile element : this.annotations) {
            output.writeMessage(4, element);
        }
        if (this.message != null) {
            output.writeMessage(5, this.message);
        }
        if (this.reactions != null) {
            output.writeMessage(6, this.reactions);
        }
        if (this.thread != null) {
            output.writeMessage(7, this.thread);
        }
        for (LevelFlags element2 : this.attachments) {
            output.writeMessage(8, element2);
        }
        if (this.attachment != null) {
            output.writeMessage(9, this.attachment);
        }
        if (this.hasFlagValue || this.flagValue) {
            output.writeBool(10, this.flagValue);
        }
        if (this.metadata != null) {
            output.writeMessage(11, this.metadata);
        }
        if (this.action != null) {
            output.writeMessage(12, this.action);
        }
        // Unknown fields go out after all known ones, whatever their position in the input.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    /**
     * Returns the size from the last getSerializedSize, computing it only if none has been stored
     * yet.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Must test exactly the conditions writeTo tests, field for field, or the stored size will not
     * match the bytes written.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.sender != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.sender);
        }
        if (this.space != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.space);
        }
        if (this.hasKnownMinor || this.isKnownMinor) {
            size += CodedOutputByteBufferNano.fa(3);
        }
        for (Profile element : this.annotations) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
        if (this.message != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.message);
        }
        if (this.reactions != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.reactions);
        }
        if (this.thread != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.thread);
        }
        for (LevelFlags element2 : this.attachments) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element2);
        }
        if (this.attachment != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.attachment);
        }
        if (this.hasFlagValue || this.flagValue) {
            size += CodedOutputByteBufferNano.fa(10);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.metadata);
        }
        if (this.action != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.action);
        }
        // Stores the total so getCachedSize can return it without walking the fields again.
        this.cachedSize = WireFormatNano.computeWireSize(this.unknownFieldData) + size;
        return this.cachedSize;
    }

    /**
     * Parses a whole byte array into a fresh instance through MessageNano's static merge.
     */
    public static ChatEventPayload parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ChatEventPayload(), data);
    }
}
