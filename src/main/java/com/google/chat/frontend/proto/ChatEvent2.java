/*
 * Represents one event as a nano protobuf message of nested messages and scalars, with a has-flag
 * beside each scalar so that an explicitly set default value is still serialized. mergeFrom fills
 * fields from wire tags, and writeTo emits them in ascending field number from 1 to 20 and then
 * the unknown fields. getSerializedSize must apply exactly the same presence tests as writeTo so
 * that the cached size matches the bytes written.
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

public final class ChatEvent2 extends MessageNano {
    public static final ChatEvent2[] EMPTY = new ChatEvent2[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Message fields are null when absent and are written only when non-null.
     */
    public EntityId sender = null;
    public ChatRef context = null;
    public long timestamp = 0;
    private boolean hasTimestamp = false;
    public String eventId = "";
    private boolean hasEventId = false;
    public Attachment attachment = null;
    public int sourceType = 0;
    private boolean hasSourceType = false;
    public ItemListMessage reaction = null;
    public Mention mention = null;
    public NameChange card = null;
    public MediaMessage thread = null;
    public OtrStatusChange reply = null;
    private CompositeResult extension = null;
    public long expirationTimestamp = 0;
    private boolean hasExpirationTimestamp = false;
    public boolean read = false;
    private boolean hasRead = false;
    /**
     * The default is 1, not 0, so writeTo and getSerializedSize test importance != 1 rather than
     * != 0.
     */
    public int importance = 1;
    private boolean hasImportance = false;
    /**
     * The default is true, so the field is written when it is false or hasNotify is set; a fresh
     * instance writes nothing for field 17.
     */
    public boolean notify = true;
    private boolean hasNotify = false;
    private StateUpdate metadata = null;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each tag packs field number and wire type as number << 3 | type, so 24 is field 3 as a
        // varint and 162 is field 20 (160 + 2) as a length-delimited message; numbers without a
        // case, such as 5, 8 and 19, go to unknownFieldData.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated occurrence of a message field builds a new instance, so the last
                    // occurrence replaces earlier ones rather than merging into them.
                    this.sender = new EntityId();
                    input.readMessage(this.sender);
                    continue;
                case 18:
                    this.context = new ChatRef();
                    input.readMessage(this.context);
                    continue;
                case 24:
                    // Scalar fields are last-wins: a later tag overwrites the value and sets the
                    // has-flag.
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                case 34:
                    this.attachment = new Attachment();
                    input.readMessage(this.attachment);
                    continue;
                case 48:
                    this.sourceType = input.readInt32();
                    this.hasSourceType = true;
                    continue;
                case 58:
                    this.reaction = new ItemListMessage();
                    input.readMessage(this.reaction);
                    continue;
                case 74:
                    this.mention = new Mention();
                    input.readMessage(this.mention);
                    continue;
                case 82:
                    this.card = new NameChange();
                    input.readMessage(this.card);
                    continue;
                case 90:
                    this.thread = new MediaMessage();
                    input.readMessage(this.thread);
                    continue;
                case 98:
                    // readString decodes the length-delimited bytes as UTF-8.
                    this.eventId = input.readString();
                    this.hasEventId = true;
                    continue;
                case 104:
                    // The unsigned varint is read into a signed long, so values above
                    // Long.MAX_VALUE appear negative; writeTo uses writeUInt64 so the same bits go
                    // back out.
                    this.expirationTimestamp = input.readUInt64();
                    this.hasExpirationTimestamp = true;
                    continue;
                case 114:
                    this.reply = new OtrStatusChange();
                    input.readMessage(this.reply);
                    continue;
                case 120:
                    this.read = input.readBool();
                    this.hasRead = true;
                    continue;
                // Tag 128 is field 16 shifted left by three bits, so on the wire it takes two
                // varint bytes.
                case 128:
                    this.importance = input.readInt32();
                    this.hasImportance = true;
                    continue;
                case 136:
                    this.notify = input.readBool();
                    this.hasNotify = true;
                    continue;
                case 146:
                    this.extension = new CompositeResult();
                    input.readMessage(this.extension);
                    continue;
                case 162:
                    this.metadata = new StateUpdate();
                    input.readMessage(this.metadata);
                    continue;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    // Unknown tags are stored in arrival order, and the list is created only on
                    // the first unhandled tag, so it stays null for input with only known fields;
                    // a false return ends the loop and mergeFrom returns this.
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
        }
        if (this.context != null) {
            output.writeMessage(2, this.context);
        }
        // Written when explicitly set even if 0, so a parsed zero timestamp survives a round trip,
        // while an unset 0 is omitted.
        if (this.hasTimestamp || this.timestamp != 0) {
            output.writeInt64(3, this.timestamp);
        }
        if (this.attachment != null) {
            output.writeMessage(4, this.attachment);
        }
        if (this.sourceType != 0 || this.hasSourceType) {
            output.writeInt32(6, this.sourceType);
        }
        if (this.reaction != null) {
            output.writeMessage(7, this.reaction);
        }
        if (this.mention != null) {
            output.writeMessage(9, this.mention);
        }
        if (this.card != null) {
            output.writeMessage(10, this.card);
        }
        if (this.thread != null) {
            output.writeMessage(11, this.thread);
        }
        if (this.hasEventId || !this.eventId.equals("")) {
            output.writeString(12, this.eventId);
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0) {
            output.writeUInt64(13, this.expirationTimestamp);
        }
        if (this.reply != null) {
            output.writeMessage(14, this.reply);
        }
        // False is the default, so an unset false is omitted while a parsed false is kept through
        // hasRead.
        if (this.hasRead || this.read) {
            output.writeBool(15, this.read);
        }
        if (this.importance != 1 || this.hasImportance) {
            output.writeInt32(16, this.importance);
        }
        if (this.hasNotify || !this.notify) {
            output.writeBool(17, this.notify);
        }
        if (this.extension != null) {
            output.writeMessage(18, this.extension);
        }
        if (this.metadata != null) {
            output.writeMessage(20, this.metadata);
        }
        // Unknown fields come last, so a round trip can move them after known fields that followed
        // them in the input.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // i accumulates the size of each present field using the same condition as the matching
        // writeTo branch; if one changes without the other, the cached size no longer matches the
        // bytes writeTo emits.
        int i;
        if (this.sender != null) {
            i = CodedOutputByteBufferNano.computeMessageSize(1, this.sender) + 0;
        } else {
            i = 0;
        }
        if (this.context != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.context);
        }
        if (this.hasTimestamp || this.timestamp != 0) {
            i += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
        }
        if (this.attachment != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, this.attachment);
        }
        if (this.sourceType != 0 || this.hasSourceType) {
            i += CodedOutputByteBufferNano.computeInt32Size(6, this.sourceType);
        }
        if (this.reaction != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(7, this.reaction);
        }
        if (this.mention != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(9, this.mention);
        }
        if (this.card != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(10, this.card);
        }
        if (this.thread != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(11, this.thread);
        }
        if (this.hasEventId || !this.eventId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(12, this.eventId);
        }
        if (this.hasExpirationTimestamp || this.expirationTimestamp != 0) {
            i += CodedOutputByteBufferNano.computeUInt64Size(13, this.expirationTimestamp);
        }
        if (this.reply != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(14, this.reply);
        }
        if (this.hasRead || this.read) {
            // Uses the same presence test as the field 15 branch of writeTo.
            i += CodedOutputByteBufferNano.fa(15);
        }
        if (this.importance != 1 || this.hasImportance) {
            i += CodedOutputByteBufferNano.computeInt32Size(16, this.importance);
        }
        if (this.hasNotify || !this.notify) {
            i += CodedOutputByteBufferNano.fa(17);
        }
        if (this.extension != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(18, this.extension);
        }
        if (this.metadata != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(20, this.metadata);
        }
        // The total is stored so getCachedSize can return it without recomputing.
        this.cachedSize = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}
