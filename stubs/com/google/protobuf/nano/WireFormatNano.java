// Stand-in for the protobuf-nano runtime's WireFormatNano (old List-based API): tag layout, the
// empty-array constants, unknown fields, repeated-field counting and the old List-based
// extension access.
package com.google.protobuf.nano;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WireFormatNano {

    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    static final int TAG_TYPE_BITS = 3;
    static final int TAG_TYPE_MASK = (1 << TAG_TYPE_BITS) - 1;

    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final byte[][] EMPTY_BYTES_ARRAY = new byte[0][];
    public static final byte[] EMPTY_BYTES = new byte[0];

    WireFormatNano() {
    }

    static int getTagWireType(final int tag) {
        return tag & TAG_TYPE_MASK;
    }

    static int getTagFieldNumber(final int tag) {
        return tag >>> TAG_TYPE_BITS;
    }

    static int makeTag(final int fieldNumber, final int wireType) {
        return (fieldNumber << TAG_TYPE_BITS) | wireType;
    }

    /**
     * Reads the field of the given tag into the list as unknown data. Returns false when the tag
     * ends the enclosing group (nothing is stored then), true otherwise.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean storeUnknownField(List<? extends UnknownFieldData> data, CodedInputByteBufferNano input, int tag) {
        int startPos = input.getPosition();
        boolean skip = input.skipField(tag);
        if (!skip) {
            return false;
        }
        int endPos = input.getPosition();
        ((List) data).add(new UnknownFieldData(tag, input.getData(startPos, endPos - startPos)));
        return true;
    }

    public static void writeUnknownFields(List<? extends UnknownFieldData> data, CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (data == null) {
            return;
        }
        for (UnknownFieldData unknownField : data) {
            output.writeRawVarint32(unknownField.tag);
            output.writeRawBytes(unknownField.bytes);
        }
    }

    public static int computeWireSize(List<? extends UnknownFieldData> data) {
        if (data == null) {
            return 0;
        }
        int size = 0;
        for (UnknownFieldData unknownField : data) {
            size += CodedOutputByteBufferNano.computeRawVarint32Size(unknownField.tag);
            size += unknownField.bytes.length;
        }
        return size;
    }

    /**
     * Counts the values of a repeated field whose first tag was just read: that one plus each
     * directly following field of the same tag. The input is left where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInputByteBufferNano input, int tag) {
        int arrayLength = 1;
        int startPos = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            arrayLength++;
        }
        input.rewindToPosition(startPos);
        return arrayLength;
    }

    /**
     * The message stored under the extension's field number (the last one when it
     * occurs more than once), or null when there is none.
     */
    public static <T> T getExtension(Extension<T> extension, List<? extends UnknownFieldData> unknownFields) {
        if (unknownFields == null) {
            return null;
        }
        UnknownFieldData last = null;
        for (UnknownFieldData data : unknownFields) {
            if (getTagFieldNumber(data.tag) == extension.fieldNumber) {
                last = data;
            }
        }
        if (last == null) {
            return null;
        }
        T value;
        try {
            value = extension.fieldType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Error creating instance of class " + extension.fieldType, e);
        }
        CodedInputByteBufferNano.newInstance(last.bytes, 0, last.bytes.length).readMessage((MessageNano) value);
        return value;
    }

    /** Replaces what is stored under the extension's field number with value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void setExtension(Extension<T> extension, T value, List<? extends UnknownFieldData> unknownFields) {
        for (Iterator<? extends UnknownFieldData> i = unknownFields.iterator(); i.hasNext();) {
            if (getTagFieldNumber(i.next().tag) == extension.fieldNumber) {
                i.remove();
            }
        }
        if (value == null) {
            return;
        }
        MessageNano message = (MessageNano) value;
        int size = message.getSerializedSize();
        byte[] bytes = new byte[CodedOutputByteBufferNano.computeRawVarint32Size(size) + size];
        try {
            CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(bytes, 0, bytes.length);
            output.writeRawVarint32(size);
            message.writeTo(output);
        } catch (java.io.IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        ((List) unknownFields).add(new UnknownFieldData(makeTag(extension.fieldNumber, WIRETYPE_LENGTH_DELIMITED), bytes));
    }
}
