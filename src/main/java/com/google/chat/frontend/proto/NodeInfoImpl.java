/*
 * Wraps up to twenty-three optional nested messages of different types, each under its own field
 * number, and moves them to and from protobuf wire format. mergeFrom maps each length-delimited
 * tag to one field and parses a fresh nested object into it. writeTo emits every non-null field in
 * ascending field-number order and then the unknown fields. getSerializedSize adds up the same
 * fields in that order and caches the total for getCachedSize. Nested messages are parsed and
 * sized through their own mergeFrom and getSerializedSize.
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

public final class NodeInfoImpl extends MessageNano {
    /**
     * Shared zero-length array for callers that need an empty list of this type.
     */
    public static final NodeInfoImpl[] EMPTY_ARRAY = new NodeInfoImpl[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Every field starts null, meaning absent; only non-null fields reach the wire.
     */
    public ClientStateUpdate messageField1 = null;
    public BodyWrapper messageField2 = null;
    public PayloadWrapper2 messageField3 = null;
    public TimedRequest messageField4 = null;
    public ReplyEnvelope messageField5 = null;
    public ReadReceipt messageField6 = null;
    public TypedPayload messageField7 = null;
    public ReadStateUpdate messageField8 = null;
    /**
     * Within this class the private fields are assigned only in mergeFrom, so they are filled by
     * parsing and are still written back by writeTo.
     */
    private UserLink messageField10 = null;
    public ViewUpdate messageField11 = null;
    private TripleMessage messageField12 = null;
    public ChatEnvelope messageField15 = null;
    /**
     * Declaration order differs from field-number order; the order on the wire comes from writeTo,
     * which goes by field number.
     */
    private PayloadPair messageField23 = null;
    private ConversationSettings messageField13 = null;
    public ExtendedMessage messageField14 = null;
    private ItemList2 messageField16 = null;
    public ItemList messageField17 = null;
    public HeaderContainer messageField18 = null;
    private RecordList messageField19 = null;
    public ItemList3 messageField20 = null;
    private BatchRequest messageField24 = null;
    public CallNotificationEntry messageField21 = null;
    private PayloadWrapper messageField22 = null;
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which finishes parsing.
                case 0:
                    return this;
                // Each tag is the field number times eight plus 2 for length-delimited data, so 10
                // is field 1 and 66 is field 8.
                case 10:
                    // A repeated occurrence of any field replaces the earlier object with a newly
                    // parsed one instead of merging into it.
                    this.messageField1 = new ClientStateUpdate();
                    input.readMessage(this.messageField1);
                    continue;
                case 18:
                    this.messageField2 = new BodyWrapper();
                    input.readMessage(this.messageField2);
                    continue;
                case 26:
                    this.messageField3 = new PayloadWrapper2();
                    input.readMessage(this.messageField3);
                    continue;
                case 34:
                    this.messageField4 = new TimedRequest();
                    input.readMessage(this.messageField4);
                    continue;
                case 42:
                    this.messageField5 = new ReplyEnvelope();
                    input.readMessage(this.messageField5);
                    continue;
                case 50:
                    this.messageField6 = new ReadReceipt();
                    input.readMessage(this.messageField6);
                    continue;
                case 58:
                    this.messageField7 = new TypedPayload();
                    input.readMessage(this.messageField7);
                    continue;
                case 66:
                    this.messageField8 = new ReadStateUpdate();
                    input.readMessage(this.messageField8);
                    continue;
                // Tag 82 is field 10. A tag of 74 (field 9) has no case and is kept in
                // unknownFieldData by the default branch.
                case 82:
                    this.messageField10 = new UserLink();
                    input.readMessage(this.messageField10);
                    continue;
                case 90:
                    this.messageField11 = new ViewUpdate();
                    input.readMessage(this.messageField11);
                    continue;
                case 98:
                    this.messageField12 = new TripleMessage();
                    input.readMessage(this.messageField12);
                    continue;
                case 106:
                    this.messageField13 = new ConversationSettings();
                    input.readMessage(this.messageField13);
                    continue;
                case 114:
                    this.messageField14 = new ExtendedMessage();
                    input.readMessage(this.messageField14);
                    continue;
                case 122:
                    this.messageField15 = new ChatEnvelope();
                    input.readMessage(this.messageField15);
                    continue;
                // From field 16 on, the tag value is 128 or more, so it takes two varint bytes on
                // the wire; 130 is field 16 and 194 is field 24.
                case 130:
                    this.messageField16 = new ItemList2();
                    input.readMessage(this.messageField16);
                    continue;
                case 138:
                    this.messageField17 = new ItemList();
                    input.readMessage(this.messageField17);
                    continue;
                case 146:
                    this.messageField18 = new HeaderContainer();
                    input.readMessage(this.messageField18);
                    continue;
                case 154:
                    this.messageField19 = new RecordList();
                    input.readMessage(this.messageField19);
                    continue;
                case 162:
                    this.messageField20 = new ItemList3();
                    input.readMessage(this.messageField20);
                    continue;
                case 170:
                    this.messageField21 = new CallNotificationEntry();
                    input.readMessage(this.messageField21);
                    continue;
                case 178:
                    this.messageField22 = new PayloadWrapper();
                    input.readMessage(this.messageField22);
                    continue;
                case 186:
                    this.messageField23 = new PayloadPair();
                    input.readMessage(this.messageField23);
                    continue;
                case 194:
                    this.messageField24 = new BatchRequest();
                    input.readMessage(this.messageField24);
                    continue;
                default:
                    // keep unrecognized fields; stop when the tag ends the message
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    // storeUnknownField keeps the raw bytes of the skipped field, so fields this
                    // class has no case for survive a parse-and-write round trip.
                    if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // Fields are written in ascending field-number order, the same order in which
        // getSerializedSize sums the bytes.
        if (this.messageField1 != null) {
            codedOutputByteBufferNano.writeMessage(1, this.messageField1);
        }
        if (this.messageField2 != null) {
            codedOutputByteBufferNano.writeMessage(2, this.messageField2);
        }
        if (this.messageField3 != null) {
            codedOutputByteBufferNano.writeMessage(3, this.messageField3);
        }
        if (this.messageField4 != null) {
            codedOutputByteBufferNano.writeMessage(4, this.messageField4);
        }
        if (this.messageField5 != null) {
            codedOutputByteBufferNano.writeMessage(5, this.messageField5);
        }
        if (this.messageField6 != null) {
            codedOutputByteBufferNano.writeMessage(6, this.messageField6);
        }
        if (this.messageField7 != null) {
            codedOutputByteBufferNano.writeMessage(7, this.messageField7);
        }
        if (this.messageField8 != null) {
            codedOutputByteBufferNano.writeMessage(8, this.messageField8);
        }
        if (this.messageField10 != null) {
            codedOutputByteBufferNano.writeMessage(10, this.messageField10);
        }
        if (this.messageField11 != null) {
            codedOutputByteBufferNano.writeMessage(11, this.messageField11);
        }
        if (this.messageField12 != null) {
            codedOutputByteBufferNano.writeMessage(12, this.messageField12);
        }
        if (this.messageField13 != null) {
            codedOutputByteBufferNano.writeMessage(13, this.messageField13);
        }
        if (this.messageField14 != null) {
            codedOutputByteBufferNano.writeMessage(14, this.messageField14);
        }
        if (this.messageField15 != null) {
            codedOutputByteBufferNano.writeMessage(15, this.messageField15);
        }
        // Fields 16 and up cost two tag bytes each; see the size example in getSerializedSize.
        if (this.messageField16 != null) {
            codedOutputByteBufferNano.writeMessage(16, this.messageField16);
        }
        if (this.messageField17 != null) {
            codedOutputByteBufferNano.writeMessage(17, this.messageField17);
        }
        if (this.messageField18 != null) {
            codedOutputByteBufferNano.writeMessage(18, this.messageField18);
        }
        if (this.messageField19 != null) {
            codedOutputByteBufferNano.writeMessage(19, this.messageField19);
        }
        if (this.messageField20 != null) {
            codedOutputByteBufferNano.writeMessage(20, this.messageField20);
        }
        if (this.messageField21 != null) {
            codedOutputByteBufferNano.writeMessage(21, this.messageField21);
        }
        if (this.messageField22 != null) {
            codedOutputByteBufferNano.writeMessage(22, this.messageField22);
        }
        if (this.messageField23 != null) {
            codedOutputByteBufferNano.writeMessage(23, this.messageField23);
        }
        if (this.messageField24 != null) {
            codedOutputByteBufferNano.writeMessage(24, this.messageField24);
        }
        // Unknown fields go after all known fields, so if they were interleaved in the input
        // bytes, the re-encoded output places them differently.
        WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Returns the last computed total; setting any field afterwards leaves this stale until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        if (this.messageField1 != null) {
            // Each term is the tag bytes plus the length varint plus the nested message's own
            // size; for example, a nested size of 5 costs 1 + 1 + 5 = 7 bytes as field 1.
            i = 0 + CodedOutputByteBufferNano.computeMessageSize(1, this.messageField1);
        }
        if (this.messageField2 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.messageField2);
        }
        if (this.messageField3 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, this.messageField3);
        }
        if (this.messageField4 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, this.messageField4);
        }
        if (this.messageField5 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(5, this.messageField5);
        }
        if (this.messageField6 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(6, this.messageField6);
        }
        if (this.messageField7 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(7, this.messageField7);
        }
        if (this.messageField8 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(8, this.messageField8);
        }
        if (this.messageField10 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(10, this.messageField10);
        }
        if (this.messageField11 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(11, this.messageField11);
        }
        if (this.messageField12 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(12, this.messageField12);
        }
        if (this.messageField13 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(13, this.messageField13);
        }
        if (this.messageField14 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(14, this.messageField14);
        }
        if (this.messageField15 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(15, this.messageField15);
        }
        if (this.messageField16 != null) {
            // As field 16, the same nested size of 5 costs 2 + 1 + 5 = 8 bytes, since tag 130
            // needs two varint bytes.
            i += CodedOutputByteBufferNano.computeMessageSize(16, this.messageField16);
        }
        if (this.messageField17 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(17, this.messageField17);
        }
        if (this.messageField18 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(18, this.messageField18);
        }
        if (this.messageField19 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(19, this.messageField19);
        }
        if (this.messageField20 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(20, this.messageField20);
        }
        if (this.messageField21 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(21, this.messageField21);
        }
        if (this.messageField22 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(22, this.messageField22);
        }
        if (this.messageField23 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(23, this.messageField23);
        }
        if (this.messageField24 != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(24, this.messageField24);
        }
        // The total is stored so that getCachedSize can return it without repeating all
        // twenty-three checks.
        int size = i + WireFormatNano.computeWireSize(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
