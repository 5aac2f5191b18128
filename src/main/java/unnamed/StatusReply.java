/*
 * Holds a nano-protobuf message with two string fields, numbered 6 and 7, plus any unrecognised
 * fields. mergeFrom fills them from a decoder until the end of input. writeTo and
 * getSerializedSize handle the fields in the same order, and getSerializedSize caches its result
 * for getCachedSize. The label is always written, even when empty, while the response is written
 * only when it was read or is non-empty.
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

public final class StatusReply extends MessageNano {
    public static final StatusReply[] EMPTY = new StatusReply[0];
    private String label = "";
    private boolean hasLabel = false;
    private String response = "";
    private boolean hasResponse = false;
    private List<UnknownFieldData> unknownFieldData;
    private int cachedSize = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protobufDecoder) {
        while (true) {
            final int tag = protobufDecoder.readTag();
            // Tag 50 is field 6 and tag 58 is field 7, both length-delimited (field number times
            // eight plus two); tag 0 ends the input.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 50: {
                    this.label = protobufDecoder.readString();
                    this.hasLabel = true;
                    continue;
                }
                case 58: {
                    this.response = protobufDecoder.readString();
                    this.hasResponse = true;
                    continue;
                }
                default: {
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    // Other tags are passed to storeUnknownField; a false result ends the merge early.
                    if (com.google.protobuf.nano.WireFormatNano.storeUnknownField(this.unknownFieldData, protobufDecoder, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        // Because the label has no guard, even an empty label costs its tag and a zero length byte
        // in the output.
        codedOutputByteBufferNano.writeString(6, this.label);
        if (this.hasResponse || !this.response.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.response);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(this.unknownFieldData, codedOutputByteBufferNano);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo: the label is always counted and the response only under the same
        // condition, so the cached size matches the written bytes.
        int n = CodedOutputByteBufferNano.computeStringSize(6, this.label) + 0;
        if (this.hasResponse || !this.response.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(7, this.response);
        }
        return this.cachedSize = n + com.google.protobuf.nano.WireFormatNano.computeWireSize(this.unknownFieldData);
    }
}
