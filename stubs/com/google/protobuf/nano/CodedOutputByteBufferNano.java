// Stand-in for the protobuf-nano runtime's CodedOutputByteBufferNano: writes the protobuf wire
// format into a byte array, and computes field sizes, under the real names and the shrunk ones
// the messages call for the sizes that take only the field number: fa bool, eZ fixed32,
// eY float, eX double.
package com.google.protobuf.nano;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedOutputByteBufferNano {

    private static final int LITTLE_ENDIAN_32_SIZE = 4;
    private static final int LITTLE_ENDIAN_64_SIZE = 8;

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutputByteBufferNano(final byte[] buffer, final int offset, final int length) {
        this.buffer = buffer;
        position = offset;
        limit = offset + length;
    }

    /**
     * In this stub newInstance is package-private, so only code in this package can make a writer,
     * while the library's newInstance is public.
     */
    static CodedOutputByteBufferNano newInstance(final byte[] flatArray, final int offset, final int length) {
        return new CodedOutputByteBufferNano(flatArray, offset, length);
    }

    // ----------------------------------------------------------------- writers

    public void writeDouble(final int fieldNumber, final double value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
        writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    public void writeFloat(final int fieldNumber, final float value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    public void writeInt64(final int fieldNumber, final long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeUInt64(final int fieldNumber, final long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    /** A negative value takes ten bytes, sign-extended. */
    public void writeInt32(final int fieldNumber, final int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeFixed32(final int fieldNumber, final int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        writeRawLittleEndian32(value);
    }

    public void writeUInt32(final int fieldNumber, final int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    public void writeBool(final int fieldNumber, final boolean value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeString(final int fieldNumber, final String value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeGroup(final int fieldNumber, final MessageNano value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_START_GROUP);
        writeNested(value);
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_END_GROUP);
    }

    public void writeMessage(final int fieldNumber, final MessageNano value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        writeNested(value);
    }

    /** Messages declare IOException on writeTo; within a byte buffer only running out of space can happen. */
    private void writeNested(final MessageNano value) throws OutOfSpaceException {
        // The library's writeGroup and writeMessage declare IOException and pass on whatever a
        // message's writeTo throws. Here an OutOfSpaceException still comes out unchanged, but any
        // other IOException becomes an IllegalStateException.
        try {
            value.writeTo(this);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeBytes(final int fieldNumber, final byte[] value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    // ----------------------------------------------------------------- sizes

    /** computeDoubleSize. */
    public static int eX(final int fieldNumber) {
        // This method takes no value, unlike the library's computeDoubleSize(fieldNumber, value).
        // The result is the same, since a double always takes eight bytes after its tag. eY, eZ
        // and fa likewise drop the value that computeFloatSize, computeFixed32Size and
        // computeBoolSize take in the library.
        return computeTagSize(fieldNumber) + LITTLE_ENDIAN_64_SIZE;
    }

    /** computeFloatSize. */
    public static int eY(final int fieldNumber) {
        return computeTagSize(fieldNumber) + LITTLE_ENDIAN_32_SIZE;
    }

    public static int computeInt64Size(final int fieldNumber, final long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeUInt64Size(final int fieldNumber, final long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeInt32Size(final int fieldNumber, final int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    /** computeFixed32Size. */
    public static int eZ(final int fieldNumber) {
        return computeTagSize(fieldNumber) + LITTLE_ENDIAN_32_SIZE;
    }

    /** computeBoolSize (every bool is one byte). */
    public static int fa(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeStringSize(final int fieldNumber, final String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeGroupSize(final int fieldNumber, final MessageNano value) {
        return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
    }

    public static int computeMessageSize(final int fieldNumber, final MessageNano value) {
        final int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeBytesSize(final int fieldNumber, final byte[] value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeUInt32Size(final int fieldNumber, final int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    /** A negative value takes ten bytes. */
    public static int computeInt32SizeNoTag(final int value) {
        if (value >= 0) {
            return computeRawVarint32Size(value);
        }
        return 10;
    }

    public static int computeStringSizeNoTag(final String value) {
        final int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeBytesSizeNoTag(final byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeRawVarint64Size(final long value) {
        if ((value & (0xffffffffffffffffL << 7)) == 0) return 1;
        if ((value & (0xffffffffffffffffL << 14)) == 0) return 2;
        if ((value & (0xffffffffffffffffL << 21)) == 0) return 3;
        if ((value & (0xffffffffffffffffL << 28)) == 0) return 4;
        if ((value & (0xffffffffffffffffL << 35)) == 0) return 5;
        if ((value & (0xffffffffffffffffL << 42)) == 0) return 6;
        if ((value & (0xffffffffffffffffL << 49)) == 0) return 7;
        if ((value & (0xffffffffffffffffL << 56)) == 0) return 8;
        if ((value & (0xffffffffffffffffL << 63)) == 0) return 9;
        return 10;
    }

    static int computeRawVarint32Size(final int value) {
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    private static int computeTagSize(final int fieldNumber) {
        return computeRawVarint32Size(WireFormatNano.makeTag(fieldNumber, 0));
    }

    // ----------------------------------------------------------------- raw output

    void checkNoSpaceLeft() {
        if (limit - position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /** Thrown when a message is longer than the buffer its computed size made for it. */
    public static class OutOfSpaceException extends IOException {
        OutOfSpaceException(int position, int limit) {
            super("CodedOutputStream was writing to a flat byte array and ran out of space (pos "
                    + position + " limit " + limit + ").");
        }
    }

    private void writeRawByte(final int value) throws OutOfSpaceException {
        if (position == limit) {
            throw new OutOfSpaceException(position, limit);
        }
        buffer[position++] = (byte) value;
    }

    void writeRawBytes(final byte[] value) throws OutOfSpaceException {
        if (limit - position >= value.length) {
            System.arraycopy(value, 0, buffer, position, value.length);
            position += value.length;
        } else {
            throw new OutOfSpaceException(position, limit);
        }
    }

    private void writeTag(final int fieldNumber, final int wireType) throws OutOfSpaceException {
        writeRawVarint32(WireFormatNano.makeTag(fieldNumber, wireType));
    }

    void writeRawVarint32(int value) throws OutOfSpaceException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                writeRawByte(value);
                return;
            }
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    private void writeRawVarint64(long value) throws OutOfSpaceException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                writeRawByte((int) value);
                return;
            }
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    private void writeRawLittleEndian32(final int value) throws OutOfSpaceException {
        writeRawByte(value & 0xFF);
        writeRawByte((value >> 8) & 0xFF);
        writeRawByte((value >> 16) & 0xFF);
        writeRawByte((value >> 24) & 0xFF);
    }

    private void writeRawLittleEndian64(final long value) throws OutOfSpaceException {
        writeRawByte((int) (value) & 0xFF);
        writeRawByte((int) (value >> 8) & 0xFF);
        writeRawByte((int) (value >> 16) & 0xFF);
        writeRawByte((int) (value >> 24) & 0xFF);
        writeRawByte((int) (value >> 32) & 0xFF);
        writeRawByte((int) (value >> 40) & 0xFF);
        writeRawByte((int) (value >> 48) & 0xFF);
        writeRawByte((int) (value >> 56) & 0xFF);
    }
}
