/*
 * Holds a protobuf message of two strings, name (field 1) and value (field 2), plus unmatched
 * fields kept from parsing. writeTo and getSerializedSize emit each string when parsing set it or
 * it is non-empty, using the same tests, so the size matches the bytes written. That size is
 * stored for getCachedSize.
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

/**
 * Generic message with name and value
 */
public final class NameValue extends e {

    private static NameValue[] EMPTY = new NameValue[0];

    public String name = "";
    /**
     * Set only by mergeFrom; assigning the public name directly leaves it false, so an empty name
     * is then omitted.
     */
    private boolean hasName;

    public String value = "";
    private boolean hasValue;

    private List<UnknownFieldData> unknownFieldData;

    private int cachedSize = -1;

    // Mutators

    @Override
    public final e mergeFrom(c input) {
        while (true) {
            int tag = input.readTag();

            // Tags 10 and 18 are fields 1 and 2, length-delimited, and a tag of 0 ends parsing.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    hasName = true;
                    break;
                case 18:
                    value = input.readString();
                    hasValue = true;
                    break;
                default:
                    // The list is created only on the first unmatched tag and is written back by
                    // writeTo. A false result from storeUnknownField stops parsing.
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
        if (hasName || !name.equals("")) {
            output.writeString(1, name);
        }
        if (hasValue || !value.equals("")) {
            output.writeString(2, value);
        }
        com.google.protobuf.nano.WireFormatNano.writeUnknownFields(unknownFieldData, output);
    }

    // Sizes

    @Override
    public final int getCachedSize() {
        // A negative cachedSize, -1 at construction, means no size yet. Changing name or value
        // does not reset it.
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // With name "ab", an empty value never parsed and no unknown fields, field 1 costs 4 bytes
        // (tag, length 2, two characters) and field 2 costs none, so the size is 4.
        int size = 0;
        if (hasName || !name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (hasValue || !value.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, value);
        }
        size += com.google.protobuf.nano.WireFormatNano.computeWireSize(unknownFieldData);
        cachedSize = size;
        return size;
    }
}
