/*
 * Protocol buffer message with two length-delimited fields: a MessageEnvelope as field 1 and a
 * hangout id string as field 2. mergeFrom reads tags until the input ends and keeps unrecognised
 * fields. writeTo emits the known fields in field-number order and then the unknown ones.
 * getSerializedSize applies the same field tests to compute the byte total, which it caches for
 * getCachedSize.
 */
package unnamed;

import com.google.chat.frontend.proto.MessageEnvelope;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class HangoutRequest2 extends MessageNano {
    private static HangoutRequest2[] EMPTY_ARRAY = {};
    /**
     * Null until mergeFrom meets an unrecognised tag.
     */
    private List<UnknownFieldData> unknownFieldData;

    public String hangoutId = "";
    /**
     * Set when the id was parsed, so an id read as empty is still written back, while an empty id
     * that was never parsed is omitted.
     */
    private boolean hasHangoutId = false;
    public MessageEnvelope clientInfo = null;

    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;

    public HangoutRequest2() {
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tag 10 is field 1 and tag 18 is field 2, both with wire type 2 ((field << 3) | 2); 0
            // ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Each occurrence replaces any earlier envelope instead of merging into it.
                    this.clientInfo = new MessageEnvelope();
                    MessageEnvelope messageEnvelope = this.clientInfo;
                    input.readMessage(messageEnvelope);
                    break;
                case 18:
                    this.hangoutId = input.readString();
                    this.hasHangoutId = true;
                    break;
                // Unrecognised fields are kept with their raw bytes; a false return from
                // storeUnknownField ends parsing with what has been read.
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    List<UnknownFieldData> list = this.unknownFieldData;
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(list, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws OutOfSpaceException, UnsupportedEncodingException {
            if (this.clientInfo != null) {
                MessageNano messageNano = this.clientInfo;
                codedOutputByteBufferNano.writeMessage(1, messageNano);
            }
            // Must match the test in getSerializedSize so the cached size equals the bytes
            // written.
            if (this.hasHangoutId || !this.hangoutId.equals("")) {
                String str = this.hangoutId;
                codedOutputByteBufferNano.writeString(2, str);
            }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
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
        int n = 0;
        if (this.clientInfo != null) {
            MessageNano messageNano = this.clientInfo;
            n += CodedOutputByteBufferNano.computeMessageSize(1, messageNano);
        }
        if (this.hasHangoutId || !this.hangoutId.equals("")) {
            String string = this.hangoutId;
            n += CodedOutputByteBufferNano.computeStringSize(2, string);
        }
        n += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        // The cached value is only refreshed by calling this method again.
        this.cachedSize = n;
        return n;
    }

}
