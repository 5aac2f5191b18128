/*
 * Protocol buffer nano message holding a ResponseHeader, a hangout id string and a ValueMessage
 * payload, plus unrecognized fields kept for re-emission. mergeFrom parses directly into the
 * receiver. writeTo and getSerializedSize share the same presence tests, and getSerializedSize
 * records its total for getCachedSize.
 */
package unnamed;

import com.google.chat.frontend.proto.ResponseHeader;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class HangoutResponse extends com.google.protobuf.nano.MessageNano {
    private static HangoutResponse[] EMPTY_ARRAY = new HangoutResponse[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    public ResponseHeader header = null;
    public String hangoutId = "";
    private boolean hasHangoutId = false;
    private ValueMessage payload = null;
    private int cachedSize = -1;

    public HangoutResponse() {
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // Tags 10, 18 and 26 are fields 1, 2 and 3 with length-delimited wire type (n*8+2); tag 0
        // marks end of input and returns.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second header or payload in the input replaces the first rather than
                    // merging with it.
                    header = new ResponseHeader();
                    input.readMessage(header);
                    break;
                case 18:
                    hangoutId = input.readString();
                    hasHangoutId = true;
                    break;
                case 26:
                    payload = new ValueMessage();
                    input.readMessage(payload);
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<>();
                    }
                    // A false result from storeUnknownField stops parsing early, returning the
                    // fields read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        // An id read from input is written even when empty, since parsing sets hasHangoutId and
        // nothing here clears it.
        if (hasHangoutId || !hangoutId.equals("")) {
            output.writeString(2, hangoutId);
        }
        if (payload != null) {
            output.writeMessage(3, payload);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // The cached total is not invalidated by mergeFrom or field assignment, so it can lag
        // behind the current contents until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (header != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (hasHangoutId || !hangoutId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, hangoutId);
        }
        if (payload != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, payload);
        }
        int size = i + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
