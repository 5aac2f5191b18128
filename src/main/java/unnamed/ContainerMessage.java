/*
 * Holds a protobuf message whose one known field is a nested Identity (field 1), plus any
 * unmatched fields kept from parsing. writeTo writes the Identity when present and then the kept
 * fields. getSerializedSize totals the same pieces and stores the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.c;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.e;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ContainerMessage extends e {

    public static final ContainerMessage[] EMPTY = new ContainerMessage[0];

    public Identity container = null;

    private List<UnknownFieldData> unknownFieldData;

    private int cachedSize = -1;

    // Mutators

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. Each occurrence replaces container with a
                // newly parsed Identity instead of merging into the old one.
                case 10:
                    container = new Identity();
                    input.readMessage(container);
                    break;
                default:
                    if (unknownFieldData == null) {
                        unknownFieldData = new ArrayList<UnknownFieldData>();
                    }
                    if (!com.google.protobuf.nano.WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    // Input/Output

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        if (container != null) {
            output.writeMessage(1, container);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    // Sizes

    @Override
    public final int getCachedSize() {
        // A negative cachedSize, -1 at construction, means no size yet. Assigning container does
        // not reset it.
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Uses the same null check as writeTo, so a message with no container and no unknown
        // fields sizes to 0.
        int size = 0;
        if (container != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, container);
        }
        size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
