/*
 * Protocol buffer message with three length-delimited fields: a MessageEnvelope as field 1, a name
 * string as field 2 and a HangoutRequest3 as field 3. mergeFrom reads tags until the input ends
 * and keeps any tag it does not recognise. writeTo emits the known fields in field-number order
 * and then the kept unknown fields. getSerializedSize adds up the bytes that writeTo would produce
 * and stores the total for getCachedSize, so both methods must use the same field tests.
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

public final class ChatRequest extends MessageNano {
    private static ChatRequest[] EMPTY_ARRAY = {};
    /**
     * Stays null until mergeFrom meets a tag it has no case for.
     */
    private List<UnknownFieldData> unknownFieldData;

    public HangoutRequest3 details = null;
    public String name = "";
    /**
     * Records that a name was parsed, so a name that was explicitly read as empty is still written
     * back; an empty name that was never parsed is left out.
     */
    private boolean hasName = false;
    public MessageEnvelope clientInfo = null;

    /**
     * -1 means no size has been computed yet; only getSerializedSize replaces it.
     */
    private int cachedSize = -1;

    public ChatRequest() {
    }

    public static ChatRequest parseFrom(byte[] byArray) {
        return MessageNano.mergeFrom(new ChatRequest(), byArray);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is (field number << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3
            // with wire type 2 (length-delimited), and 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 10:
                    // A repeated occurrence replaces the previous envelope with a freshly parsed
                    // one instead of merging into it; case 26 does the same for details.
                    this.clientInfo = new MessageEnvelope();
                    MessageEnvelope messageEnvelope = this.clientInfo;
                    input.readMessage(messageEnvelope);
                    break;
                case 18:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 26:
                    this.details = new HangoutRequest3();
                    HangoutRequest3 hangoutRequest3 = this.details;
                    input.readMessage(hangoutRequest3);
                    break;
                case 0: {
                    return this;
                }
                // The raw bytes of unknown fields are stored so they survive a parse-and-write
                // round trip; if storeUnknownField returns false, parsing stops and the fields
                // read so far are kept.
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
            // The same test appears in getSerializedSize, so the size it computes matches the
            // bytes written here.
            if (this.hasName || !this.name.equals("")) {
                String string = this.name;
                codedOutputByteBufferNano.writeString(2, string);
            }
            if (this.details != null) {
                MessageNano messageNano = this.details;
                codedOutputByteBufferNano.writeMessage(3, messageNano);
            }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override
    public final int getCachedSize() {
        // A negative value means nothing is cached yet, so the size is computed once and stored.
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
        if (this.hasName || !this.name.equals("")) {
            String string = this.name;
            n += CodedOutputByteBufferNano.computeStringSize(2, string);
        }
        if (this.details != null) {
            MessageNano messageNano = this.details;
            n += CodedOutputByteBufferNano.computeMessageSize(3, messageNano);
        }
        n += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        // The stored size is refreshed only by another call to getSerializedSize, so it goes stale
        // if fields change after it was computed.
        this.cachedSize = n;
        return n;
    }

}
