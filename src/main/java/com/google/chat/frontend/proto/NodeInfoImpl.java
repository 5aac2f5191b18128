package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message of optional sub-messages under field numbers 1 to 8 and 10 to 24. Field 9 has no case,
 * so tag 74 (field 9, length-delimited) ends up with the unknown fields.
 */
public final class NodeInfoImpl extends MessageNano {
    public static final NodeInfoImpl[] EMPTY_ARRAY = new NodeInfoImpl[0];
    private List<UnknownFieldData> unknownFieldData;
    /**
     * Declaration order does not follow field numbers (23 comes before 13 and 14, and 24 before
     * 21). mergeFrom and writeTo go by number, not by this order.
     */
    public ClientStateUpdate messageField1 = null;
    public BodyWrapper messageField2 = null;
    public PayloadWrapper2 messageField3 = null;
    public TimedRequest messageField4 = null;
    public ReplyEnvelope messageField5 = null;
    public ReadReceipt messageField6 = null;
    public TypedPayload messageField7 = null;
    public ReadStateUpdate messageField8 = null;
    private UserLink messageField10 = null;
    public ViewUpdate messageField11 = null;
    private TripleMessage messageField12 = null;
    public ChatEnvelope messageField15 = null;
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
    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.qD();
            switch (tag) {
                case 0:
                    return this;
                // Every tag here is field number * 8 + 2, the length-delimited wire type: 10 is
                // field 1, 82 is field 10, 194 is field 24. Each occurrence creates a fresh
                // object, so a repeated tag replaces the earlier value.
                case 10:
                    this.messageField1 = new ClientStateUpdate();
                    input.a(this.messageField1);
                    continue;
                case 18:
                    this.messageField2 = new BodyWrapper();
                    input.a(this.messageField2);
                    continue;
                case 26:
                    this.messageField3 = new PayloadWrapper2();
                    input.a(this.messageField3);
                    continue;
                case 34:
                    this.messageField4 = new TimedRequest();
                    input.a(this.messageField4);
                    continue;
                case 42:
                    this.messageField5 = new ReplyEnvelope();
                    input.a(this.messageField5);
                    continue;
                case 50:
                    this.messageField6 = new ReadReceipt();
                    input.a(this.messageField6);
                    continue;
                case 58:
                    this.messageField7 = new TypedPayload();
                    input.a(this.messageField7);
                    continue;
                case 66:
                    this.messageField8 = new ReadStateUpdate();
                    input.a(this.messageField8);
                    continue;
                case 82:
                    this.messageField10 = new UserLink();
                    input.a(this.messageField10);
                    continue;
                case 90:
                    this.messageField11 = new ViewUpdate();
                    input.a(this.messageField11);
                    continue;
                case 98:
                    this.messageField12 = new TripleMessage();
                    input.a(this.messageField12);
                    continue;
                case 106:
                    this.messageField13 = new ConversationSettings();
                    input.a(this.messageField13);
                    continue;
                case 114:
                    this.messageField14 = new ExtendedMessage();
                    input.a(this.messageField14);
                    continue;
                case 122:
                    this.messageField15 = new ChatEnvelope();
                    input.a(this.messageField15);
                    continue;
                // From field 16 on, the tag is 128 or more and takes two bytes as a varint; for
                // example 130 = 16 * 8 + 2.
                case 130:
                    this.messageField16 = new ItemList2();
                    input.a(this.messageField16);
                    continue;
                case 138:
                    this.messageField17 = new ItemList();
                    input.a(this.messageField17);
                    continue;
                case 146:
                    this.messageField18 = new HeaderContainer();
                    input.a(this.messageField18);
                    continue;
                case 154:
                    this.messageField19 = new RecordList();
                    input.a(this.messageField19);
                    continue;
                case 162:
                    this.messageField20 = new ItemList3();
                    input.a(this.messageField20);
                    continue;
                case 170:
                    this.messageField21 = new CallNotificationEntry();
                    input.a(this.messageField21);
                    continue;
                case 178:
                    this.messageField22 = new PayloadWrapper();
                    input.a(this.messageField22);
                    continue;
                case 186:
                    this.messageField23 = new PayloadPair();
                    input.a(this.messageField23);
                    continue;
                case 194:
                    this.messageField24 = new BatchRequest();
                    input.a(this.messageField24);
                    continue;
                default:
                    // keep unrecognized fields; stop when the tag ends the message
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<>();
                    }
                    if (!WireFormatNano.a(this.unknownFieldData, input, tag)) {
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
        // Fields are written in ascending number order and null ones are skipped. Field 9 has no
        // entry, so nothing known is written between 8 and 10.
        if (this.messageField1 != null) {
            codedOutputByteBufferNano.b(1, this.messageField1);
        }
        if (this.messageField2 != null) {
            codedOutputByteBufferNano.b(2, this.messageField2);
        }
        if (this.messageField3 != null) {
            codedOutputByteBufferNano.b(3, this.messageField3);
        }
        if (this.messageField4 != null) {
            codedOutputByteBufferNano.b(4, this.messageField4);
        }
        if (this.messageField5 != null) {
            codedOutputByteBufferNano.b(5, this.messageField5);
        }
        if (this.messageField6 != null) {
            codedOutputByteBufferNano.b(6, this.messageField6);
        }
        if (this.messageField7 != null) {
            codedOutputByteBufferNano.b(7, this.messageField7);
        }
        if (this.messageField8 != null) {
            codedOutputByteBufferNano.b(8, this.messageField8);
        }
        if (this.messageField10 != null) {
            codedOutputByteBufferNano.b(10, this.messageField10);
        }
        if (this.messageField11 != null) {
            codedOutputByteBufferNano.b(11, this.messageField11);
        }
        if (this.messageField12 != null) {
            codedOutputByteBufferNano.b(12, this.messageField12);
        }
        if (this.messageField13 != null) {
            codedOutputByteBufferNano.b(13, this.messageField13);
        }
        if (this.messageField14 != null) {
            codedOutputByteBufferNano.b(14, this.messageField14);
        }
        if (this.messageField15 != null) {
            codedOutputByteBufferNano.b(15, this.messageField15);
        }
        if (this.messageField16 != null) {
            codedOutputByteBufferNano.b(16, this.messageField16);
        }
        if (this.messageField17 != null) {
            codedOutputByteBufferNano.b(17, this.messageField17);
        }
        if (this.messageField18 != null) {
            codedOutputByteBufferNano.b(18, this.messageField18);
        }
        if (this.messageField19 != null) {
            codedOutputByteBufferNano.b(19, this.messageField19);
        }
        if (this.messageField20 != null) {
            codedOutputByteBufferNano.b(20, this.messageField20);
        }
        if (this.messageField21 != null) {
            codedOutputByteBufferNano.b(21, this.messageField21);
        }
        if (this.messageField22 != null) {
            codedOutputByteBufferNano.b(22, this.messageField22);
        }
        if (this.messageField23 != null) {
            codedOutputByteBufferNano.b(23, this.messageField23);
        }
        if (this.messageField24 != null) {
            codedOutputByteBufferNano.b(24, this.messageField24);
        }
        // Unknown fields, including any field 9 received, always follow all known fields, so their
        // position relative to known fields in the input is not kept.
        WireFormatNano.a(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getCachedSize() {
        // Computed lazily. A field set after the first call is not counted until getSerializedSize
        // runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int getSerializedSize() {
        int i = 0;
        // Each check here must mirror the null check in writeTo for the same field, or the cached
        // size will disagree with the bytes written.
        if (this.messageField1 != null) {
            i = 0 + CodedOutputByteBufferNano.d(1, this.messageField1);
        }
        if (this.messageField2 != null) {
            i += CodedOutputByteBufferNano.d(2, this.messageField2);
        }
        if (this.messageField3 != null) {
            i += CodedOutputByteBufferNano.d(3, this.messageField3);
        }
        if (this.messageField4 != null) {
            i += CodedOutputByteBufferNano.d(4, this.messageField4);
        }
        if (this.messageField5 != null) {
            i += CodedOutputByteBufferNano.d(5, this.messageField5);
        }
        if (this.messageField6 != null) {
            i += CodedOutputByteBufferNano.d(6, this.messageField6);
        }
        if (this.messageField7 != null) {
            i += CodedOutputByteBufferNano.d(7, this.messageField7);
        }
        if (this.messageField8 != null) {
            i += CodedOutputByteBufferNano.d(8, this.messageField8);
        }
        if (this.messageField10 != null) {
            i += CodedOutputByteBufferNano.d(10, this.messageField10);
        }
        if (this.messageField11 != null) {
            i += CodedOutputByteBufferNano.d(11, this.messageField11);
        }
        if (this.messageField12 != null) {
            i += CodedOutputByteBufferNano.d(12, this.messageField12);
        }
        if (this.messageField13 != null) {
            i += CodedOutputByteBufferNano.d(13, this.messageField13);
        }
        if (this.messageField14 != null) {
            i += CodedOutputByteBufferNano.d(14, this.messageField14);
        }
        if (this.messageField15 != null) {
            i += CodedOutputByteBufferNano.d(15, this.messageField15);
        }
        // From here on, each present field's encoding starts with a two-byte tag.
        if (this.messageField16 != null) {
            i += CodedOutputByteBufferNano.d(16, this.messageField16);
        }
        if (this.messageField17 != null) {
            i += CodedOutputByteBufferNano.d(17, this.messageField17);
        }
        if (this.messageField18 != null) {
            i += CodedOutputByteBufferNano.d(18, this.messageField18);
        }
        if (this.messageField19 != null) {
            i += CodedOutputByteBufferNano.d(19, this.messageField19);
        }
        if (this.messageField20 != null) {
            i += CodedOutputByteBufferNano.d(20, this.messageField20);
        }
        if (this.messageField21 != null) {
            i += CodedOutputByteBufferNano.d(21, this.messageField21);
        }
        if (this.messageField22 != null) {
            i += CodedOutputByteBufferNano.d(22, this.messageField22);
        }
        if (this.messageField23 != null) {
            i += CodedOutputByteBufferNano.d(23, this.messageField23);
        }
        if (this.messageField24 != null) {
            i += CodedOutputByteBufferNano.d(24, this.messageField24);
        }
        // Unknown fields count toward the size, matching writeTo, which writes them after the
        // known fields.
        int size = i + WireFormatNano.a(this.unknownFieldData);
        this.cachedSize = size;
        return size;
    }
}
