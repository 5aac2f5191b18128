/*
 * A message holding two optional nested sub-messages, a header as field 1 and a body as field 2,
 * plus any fields it does not recognise. mergeFrom fills them from wire input. writeTo writes them
 * back in field order, with the kept unknown fields last. getSerializedSize computes the same
 * length and caches it for getCachedSize.
 */
package unnamed;

import com.google.chat.frontend.proto.ResponseStatus;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ChatEnvelope extends com.google.protobuf.nano.e {

    private static ChatEnvelope[] EMPTY = new ChatEnvelope[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    private ResponseStatus header = null;
    public Body body = null;
    private int cachedSize = -1;

    public ChatEnvelope() {
    }

    @Override
    public final com.google.protobuf.nano.e mergeFrom(com.google.protobuf.nano.c in) {
        for (;;) {
            int tag = in.readTag();
            // Each tag packs field number and wire type as field*8+type: 10 is field 1 and 18 is
            // field 2, both length-delimited, and 0 means the input is exhausted.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A fresh header replaces any earlier one, so a repeated field 1 keeps only
                    // its last occurrence.
                    this.header = new ResponseStatus();
                    in.readMessage(header);
                    break;
                case 18:
                    this.body = new Body();
                    in.readMessage(body);
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList();
                    }
                    // Unknown tags are kept so writeTo can write them out again; a false result,
                    // such as at an end-group tag, ends parsing here.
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
        if (header != null) {
            out.writeMessage(1, header);
        }
        if (body != null) {
            out.writeMessage(2, body);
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
        if (header != null)
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        if (body != null)
            size += CodedOutputByteBufferNano.computeMessageSize(2, body);
        return cachedSize = size + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
    }

    public static ChatEnvelope parseFrom(byte[] input)
            
    {
        return com.google.protobuf.nano.e.mergeFrom(new ChatEnvelope(), input);
    }

}
