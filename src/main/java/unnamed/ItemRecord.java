/*
 * Protocol buffer nano message with an int32 type and three strings, plus unrecognized fields
 * preserved through a parse and write. mergeFrom reads into the receiver and marks each scalar it
 * sees as present. writeTo and getSerializedSize emit a field when it differs from its default or
 * was marked, using the same tests so the size matches the output. The four known fields are
 * private and are assigned only in mergeFrom.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ItemRecord extends com.google.protobuf.nano.MessageNano {
    public static final ItemRecord[] EMPTY = new ItemRecord[0];
    private List<com.google.protobuf.nano.UnknownFieldData> unknownFieldData;
    /**
     * The default is 1, not 0. A type of 1 stays off the wire unless it came from input, while any
     * other value, including 0, is written.
     */
    private int type = 1;
    private boolean hasType = false;
    private String name = "";
    private boolean hasName = false;
    private String title = "";
    private boolean hasTitle = false;
    private String description = "";
    private boolean hasDescription = false;
    private int cachedSize = -1;

    public ItemRecord() {
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1*8+0); tags 18, 26 and 34 are fields 2–4 as
                // length-delimited strings (n*8+2).
                case 8:
                    type = input.readInt32();
                    hasType = true;
                    break;
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                case 26:
                    title = input.readString();
                    hasTitle = true;
                    break;
                case 34:
                    description = input.readString();
                    hasDescription = true;
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<>();
                    }
                    // Unknown tags are stored so writeTo can re-emit them; a false return ends
                    // parsing at that point.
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
        if (type != 1 || hasType) {
            output.writeInt32(1, type);
        }
        if (hasName || !name.equals("")) {
            output.writeString(2, name);
        }
        if (hasTitle || !title.equals("")) {
            output.writeString(3, title);
        }
        if (hasDescription || !description.equals("")) {
            output.writeString(4, description);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes the size lazily on first call. The cached value is never cleared, so after
        // mergeFrom adds fields getSerializedSize must be called again to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (type != 1 || hasType) {
            i += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (hasName || !name.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, name);
        }
        if (hasTitle || !title.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, title);
        }
        if (hasDescription || !description.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(4, description);
        }
        int size = i + com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
