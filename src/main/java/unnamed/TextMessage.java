/*
 * Protocol buffer message with a single string field, number 1. mergeFrom reads tags until the
 * input ends and keeps unrecognised fields. writeTo emits the text and then those unknown fields.
 * getSerializedSize computes and caches the matching byte count for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class TextMessage extends MessageNano {
    private static TextMessage[] EMPTY_ARRAY = {};
    /**
     * Null until an unrecognised tag is parsed.
     */
    private List<UnknownFieldData> unknownFieldData;

    public String text = "";
    /**
     * Set when text was parsed, so text read as empty is still written back; empty text that was
     * never parsed is omitted.
     */
    private boolean hasText = false;

    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    public TextMessage() {
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 with wire type 2, which is length-delimited. The default label
            // sits before case 0, but label order has no effect on which case runs.
            switch (tag) {
                case 10:
                    this.text = input.readString();
                    this.hasText = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    List<UnknownFieldData> list = this.unknownFieldData;
                    // Unknown fields keep their raw bytes; a false return from storeUnknownField
                    // stops parsing.
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(list, input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws OutOfSpaceException, UnsupportedEncodingException {
            // Uses the same test as getSerializedSize, so the cached size matches the output.
            if (this.hasText || !this.text.equals("")) {
                String string = this.text;
                codedOutputByteBufferNano.writeString(1, string);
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
        if (this.hasText || !this.text.equals("")) {
            String string = this.text;
            n += CodedOutputByteBufferNano.computeStringSize(1, string);
        }
        n += com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
        // For example, the text "hi" costs 1 tag byte, 1 length byte and 2 data bytes, which is 4
        // bytes before unknown fields; the cache is only refreshed by calling this method again.
        this.cachedSize = n;
        return n;
    }

}
