/*
 * Holds a conversation's settings as a protobuf nano message and converts it to and from the
 * protobuf wire format. mergeFrom reads tags until the input ends, sends each tag to its field,
 * appends runs of repeated entries to the arrays already held, and keeps unrecognised tags in
 * unknownFieldData. writeTo emits the fields in field-number order and then the kept unknown
 * fields. getSerializedSize adds up the same bytes and stores the total in cachedSize, which
 * getCachedSize returns. Each scalar field is paired with a has-flag, so a value equal to its
 * default is still written once it has been read from input.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

// Inner:
//  EntityId owner
//  ConversationState metadata
//  ReadState3[] participants
//  ChatRef[] attachments
//  NamedEntity[] reactions
//  boolean hasType
//  int type
//  boolean hasName
//  byte[][] digests
//  byte[][] signatures
//  boolean hasArchived
//  boolean archived
//  boolean hasOtrStatus
//  int otrStatus
//  boolean hasOtrToggle
//  int otrToggle
//  boolean hasMuted
//  boolean muted
//  boolean hasIsTemporary
//  boolean isTemporary
public final class ConversationSettings extends com.google.protobuf.nano.MessageNano {
    private static ConversationSettings[] EMPTY_ARRAY = new ConversationSettings[0];
    /**
     * Created on the first unrecognised tag, so it stays null when every tag in the input is
     * known; it is handed unchanged to writeUnknownFields and computeWireSize.
     */
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public EntityId owner = null;
    public int type = 0;
    private boolean hasType = false;
    public String name = "";
    private boolean hasName = false;
    public ConversationState metadata = null;
    public ReadState3[] participants = ReadState3.EMPTY_ARRAY;
    public boolean archived = false;
    private boolean hasArchived = false;
    /**
     * The default here is 1, not 0, and writeTo and getSerializedSize both test against 1, so
     * changing this default means changing both of those checks to match.
     */
    public int otrStatus = 1;
    private boolean hasOtrStatus = false;
    /**
     * Same default of 1 as otrStatus, with the same paired checks in writeTo and
     * getSerializedSize.
     */
    public int otrToggle = 1;
    private boolean hasOtrToggle = false;
    private boolean muted = false;
    private boolean hasMuted = false;
    public ChatRef[] attachments = ChatRef.EMPTY_ARRAY;
    public NamedEntity[] reactions = NamedEntity.EMPTY_ARRAY;
    public boolean isTemporary = false;
    private boolean hasIsTemporary = false;
    private byte[][] digests = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;
    private byte[][] signatures = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;
    /**
     * Negative means no size has been computed yet; getSerializedSize overwrites it on every call.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
        // Each pass consumes one tag and its value; the loop exits only through a return, either
        // at end of input or when an unknown field cannot be stored.
        while (true) {
            // A tag is the field number shifted left three bits, OR'd with the wire type, and
            // readTag returns 0 when the input is exhausted, which case 0 turns into the end of
            // the parse.
            int i = input.readTag();
            int j;
            int k;
            byte[][] newBytes;
            switch (i) {
                default:
                    if (this.unknownFieldData == null)
                        this.unknownFieldData = new ArrayList();
                    // A false result ends the parse and returns the fields read so far.
                    if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, input, i))
                        continue;
                    return this;
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited). A fresh EntityId is
                // created each time, so a second occurrence replaces the first instead of merging
                // into it.
                case 10:
                    this.owner = new EntityId();
                    input.readMessage(this.owner);
                    continue;
                // Tag 16 is field 2 with wire type 0 (varint).
                case 16:
                    this.type = input.readInt32();
                    this.hasType = true;
                    continue;
                case 26:
                    this.name = input.readString();
                    this.hasName = true;
                    continue;
                // Tag 34 is field 4, length-delimited; like owner, a later occurrence replaces the
                // earlier one.
                case 34:
                    this.metadata = new ConversationState();
                    input.readMessage(this.metadata);
                    continue;
                // Tag 50 is field 6, length-delimited, holding signatures. New entries are
                // appended after any that are already present, so merging twice accumulates.
                case 50:
                    j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    k = this.signatures.length;
                    newBytes = new byte[j + k][];
                    System.arraycopy(this.signatures, 0, newBytes, 0, k);
                    this.signatures = newBytes;
                    // Every entry except the last is followed by readTag, which consumes the next
                    // tag of the same run. The last entry's following tag is left for the outer
                    // loop. Example: with 2 signatures held and a run of 3, the array grows to 5,
                    // this loop fills indexes 2 and 3, and the line after it fills index 4.
                    for (; k < this.signatures.length - 1; k++) {
                        this.signatures[k] = input.readBytes();
                        input.readTag();
                    }
                    this.signatures[k] = input.readBytes();
                    continue;
                // Tag 42 is field 5, length-delimited, holding digests; reading follows the same
                // append scheme as signatures.
                case 42:
                    // grow the array by the number of consecutive entries with this tag
                    j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    k = this.digests.length;
                    newBytes = new byte[j + k][];
                    System.arraycopy(this.digests, 0, newBytes, 0, k);
                    this.digests = newBytes;
                    for (; k < this.digests.length - 1; k++) {
                        this.digests[k] = input.readBytes();
                        input.readTag();
                    }
                    this.digests[k] = input.readBytes();
                    continue;
                // Tags 72, 80, 88, 96 and 120 are fields 9, 10, 11, 12 and 15 as varints; each
                // read also sets the field's has-flag.
                case 72:
                    this.archived = input.readBool();
                    this.hasArchived = true;
                    continue;
                case 80:
                    this.otrStatus = input.readInt32();
                    this.hasOtrStatus = true;
                    continue;
                case 88:
                    this.otrToggle = input.readInt32();
                    this.hasOtrToggle = true;
                    continue;
                case 96:
                    this.muted = input.readBool();
                    this.hasMuted = true;
                    continue;
                case 120:
                    this.isTemporary = input.readBool();
                    this.hasIsTemporary = true;
                    continue;
                // Tag 66 is field 8. Each element gets a new ReadState3 before readMessage fills
                // it.
                case 66:
                    j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    k = this.participants.length;
                    ReadState3[] newParticipants = new ReadState3[j + k];
                    System.arraycopy(this.participants, 0, newParticipants, 0, k);
                    this.participants = newParticipants;
                    for (; k < this.participants.length - 1; k++) {
                        this.participants[k] = new ReadState3();
                        input.readMessage(this.participants[k]);
                        input.readTag();
                    }
                    this.participants[k] = new ReadState3();
                    input.readMessage(this.participants[k]);
                    continue;
                // Tag 106 is field 13, appended the same way.
                case 106:
                    j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                    k = this.attachments.length;
                    ChatRef[] newAttachments = new ChatRef[j + k];
                    System.arraycopy(this.attachments, 0, newAttachments, 0, k);
                    this.attachments = newAttachments;
                    for (; k < this.attachments.length - 1; k++) {
                        this.attachments[k] = new ChatRef();
                        input.readMessage(this.attachments[k]);
                        input.readTag();
                    }
                    this.attachments[k] = new ChatRef();
                    input.readMessage(this.attachments[k]);
                    continue;
                // Tag 114 is field 14. As the last case it needs no continue; leaving the switch
                // returns to the while loop.
                case 114:
                    j = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                    k = this.reactions.length;
                    NamedEntity[] newReactions = new NamedEntity[j + k];
                    System.arraycopy(this.reactions, 0, newReactions, 0, k);
                    this.reactions = newReactions;
                    for (; k < this.reactions.length - 1; k++) {
                        this.reactions[k] = new NamedEntity();
                        input.readMessage(this.reactions[k]);
                        input.readTag();
                    }
                    this.reactions[k] = new NamedEntity();
                    input.readMessage(this.reactions[k]);
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {

        // Output follows field-number order 1 to 15, with 7 never written; the order mergeFrom
        // reads in does not matter.
        if (this.owner != null) {
            output.writeMessage(1, this.owner);
        }
        // A field is written when its has-flag is set or its value differs from the default, so a
        // default value that was read from input is written back.
        if ((this.type != 0) || (this.hasType)) {
            output.writeInt32(2, this.type);
        }
        if ((this.hasName) || (!this.name.equals(""))) {
            output.writeString(3, this.name);
        }

        if (this.metadata != null) {
            output.writeMessage(4, this.metadata);
        }
        // Each element is written with its own tag, as mergeFrom expects.
        for (byte[] digest : this.digests) {
            output.writeBytes(5, digest);
        }
        for (byte[] signature : this.signatures) {
            output.writeBytes(6, signature);
        }
        for (ReadState3 participant : this.participants) {
            output.writeMessage(8, participant);
        }
        if ((this.hasArchived) || (this.archived)) {
            output.writeBool(9, this.archived);
        }
        // Compared against 1 to match the field's declared default.
        if ((this.otrStatus != 1) || (this.hasOtrStatus)) {
            output.writeInt32(10, this.otrStatus);
        }
        if ((this.otrToggle != 1) || (this.hasOtrToggle)) {
            output.writeInt32(11, this.otrToggle);
        }
        if ((this.hasMuted) || (this.muted)) {
            output.writeBool(12, this.muted);
        }
        for (ChatRef attachment : this.attachments) {
            output.writeMessage(13, attachment);
        }
        for (NamedEntity reaction : this.reactions) {
            output.writeMessage(14, reaction);
        }
        if ((this.hasIsTemporary) || (this.isTemporary)) {
            output.writeBool(15, this.isTemporary);
        }
        // Unknown fields go out last, so tags this class does not know survive a parse-and-write
        // round trip.
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // This does not detect fields changed after the last computation; call getSerializedSize
        // to refresh the value.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Every condition here must match the one in writeTo for the same field, or the stored
        // size will differ from the bytes actually written.
        int i = 0;
        if (this.owner != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(1, this.owner);
        }
        if ((this.type != 0) || (this.hasType)) {
            i += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }
        if ((this.hasName) || (!this.name.equals(""))) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }
        if (this.metadata != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
        }
        // Empty arrays add nothing, and no tag is counted for them.
        if (this.digests.length > 0) {
            int bytesSize = 0;
            for (byte[] digest : this.digests) {
                bytesSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(digest);
            }
            // one tag byte per element
            i += bytesSize + 1 * this.digests.length;
        }
        // Tag 50 is below 128, so it fits in a single varint byte. For example, two 20-byte
        // signatures each cost 1 length byte plus 20 data bytes, 42 in all, plus 2 tag bytes,
        // giving 44.
        if (this.signatures.length > 0) {
            int bytesSize = 0;
            for (byte[] signature : this.signatures) {
                bytesSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(signature);
            }
            i += bytesSize + 1 * this.signatures.length;
        }
        for (ReadState3 participant : this.participants) {
            i += CodedOutputByteBufferNano.computeMessageSize(8, participant);
        }
        if ((this.hasArchived) || (this.archived)) {
            i += CodedOutputByteBufferNano.fa(9);
        }
        // Uses the same compare-against-1 rule as writeTo.
        if ((this.otrStatus != 1) || (this.hasOtrStatus)) {
            i += CodedOutputByteBufferNano.computeInt32Size(10, this.otrStatus);
        }
        if ((this.otrToggle != 1) || (this.hasOtrToggle)) {
            i += CodedOutputByteBufferNano.computeInt32Size(11, this.otrToggle);
        }
        if ((this.hasMuted) || (this.muted)) {
            i += CodedOutputByteBufferNano.fa(12);
        }
        for (ChatRef attachment : this.attachments) {
            i += CodedOutputByteBufferNano.computeMessageSize(13, attachment);
        }
        for (NamedEntity reaction : this.reactions) {
            i += CodedOutputByteBufferNano.computeMessageSize(14, reaction);
        }
        if ((this.hasIsTemporary) || (this.isTemporary)) {
            i += CodedOutputByteBufferNano.fa(15);
        }
        // The unknown fields' bytes are added before storing, so getCachedSize includes them.
        this.cachedSize = (i + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData));
        return this.cachedSize;
    }

    /**
     * Parses the whole array into a new instance. An empty array yields all defaults, because the
     * first readTag returns 0.
     */
    public static ConversationSettings fromBytes(byte[] bytes)
    {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ConversationSettings(), bytes);
    }

}
