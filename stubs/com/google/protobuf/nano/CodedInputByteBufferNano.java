// Stand-in for the protobuf-nano runtime's CodedInputByteBufferNano: reads the protobuf wire
// format from a byte array. Reads throw no checked exception; a bad or short buffer throws the
// unchecked InvalidProtocolBufferNanoException.
package com.google.protobuf.nano;

import java.nio.charset.StandardCharsets;

public class CodedInputByteBufferNano {

    /**
     * The real runtime keeps the recursion limit in a field that setRecursionLimit can change;
     * this stub fixes it at 64 and offers no setter.
     */
    private static final int DEFAULT_RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private final int bufferStart;
    private int bufferSize;
    private int bufferSizeAfterLimit;
    private int bufferPos;
    private int lastTag;
    private int currentLimit = Integer.MAX_VALUE;
    private int recursionDepth;

    CodedInputByteBufferNano(final byte[] buffer, final int off, final int len) {
        this.buffer = buffer;
        bufferStart = off;
        bufferSize = off + len;
        bufferPos = off;
    }

    /** The runtime always hands out the shrunk subclass c, which the e-messages read from. */
    static CodedInputByteBufferNano newInstance(final byte[] buf, final int off, final int len) {
        return new c(buf, off, len);
    }

    /** Returns the next tag, or 0 at the end of the buffer or of the current limit. */
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw InvalidProtocolBufferNanoException.invalidTag();
        }
        return lastTag;
    }

    void checkLastTagWas(final int value) {
        if (lastTag != value) {
            throw InvalidProtocolBufferNanoException.invalidEndTag();
        }
    }

    /** Skips the field of the given tag; false when the tag ends a group. */
    boolean skipField(final int tag) {
        switch (WireFormatNano.getTagWireType(tag)) {
            case WireFormatNano.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormatNano.WIRETYPE_FIXED64:
                readRawLittleEndian64();
                return true;
            case WireFormatNano.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WireFormatNano.WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(WireFormatNano.makeTag(WireFormatNano.getTagFieldNumber(tag),
                        WireFormatNano.WIRETYPE_END_GROUP));
                return true;
            case WireFormatNano.WIRETYPE_END_GROUP:
                return false;
            case WireFormatNano.WIRETYPE_FIXED32:
                readRawLittleEndian32();
                return true;
            default:
                throw InvalidProtocolBufferNanoException.invalidWireType();
        }
    }

    private void skipMessage() {
        while (true) {
            final int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public long readUInt64() {
        return readRawVarint64();
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public int readUInt32() {
        return readRawVarint32();
    }

    public boolean readBool() {
        return readRawVarint32() != 0;
    }

    public String readString() {
        final int size = readRawVarint32();
        if (size <= (bufferSize - bufferPos) && size > 0) {
            final String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
            bufferPos += size;
            return result;
        }
        return new String(readRawBytes(size), StandardCharsets.UTF_8);
    }

    public void readGroup(final MessageNano msg, final int fieldNumber) {
        if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
            throw InvalidProtocolBufferNanoException.recursionLimitExceeded();
        }
        ++recursionDepth;
        mergeMessage(msg);
        checkLastTagWas(WireFormatNano.makeTag(fieldNumber, WireFormatNano.WIRETYPE_END_GROUP));
        --recursionDepth;
    }

    public void readMessage(final MessageNano msg) {
        final int length = readRawVarint32();
        if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
            throw InvalidProtocolBufferNanoException.recursionLimitExceeded();
        }
        final int oldLimit = pushLimit(length);
        ++recursionDepth;
        mergeMessage(msg);
        checkLastTagWas(0);
        --recursionDepth;
        popLimit(oldLimit);
    }

    void mergeMessage(final MessageNano msg) {
        try {
            // The real runtime lets an IOException from mergeFrom pass through unchanged. This
            // stub wraps it in the unchecked exception instead, keeping only the message text and
            // dropping the cause.
            msg.mergeFrom(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferNanoException(String.valueOf(e.getMessage()));
        }
    }

    public byte[] readBytes() {
        final int size = readRawVarint32();
        if (size <= (bufferSize - bufferPos) && size > 0) {
            final byte[] result = new byte[size];
            System.arraycopy(buffer, bufferPos, result, 0, size);
            bufferPos += size;
            return result;
        }
        // A zero length ends up here, and readRawBytes returns a fresh empty array. The real
        // runtime returns the shared WireFormatNano.EMPTY_BYTES for a zero length instead.
        return readRawBytes(size);
    }

    int readRawVarint32() {
        byte tmp = readRawByte();
        if (tmp >= 0) {
            return tmp;
        }
        int result = tmp & 0x7f;
        if ((tmp = readRawByte()) >= 0) {
            result |= tmp << 7;
        } else {
            result |= (tmp & 0x7f) << 7;
            if ((tmp = readRawByte()) >= 0) {
                result |= tmp << 14;
            } else {
                result |= (tmp & 0x7f) << 14;
                if ((tmp = readRawByte()) >= 0) {
                    result |= tmp << 21;
                } else {
                    result |= (tmp & 0x7f) << 21;
                    result |= (tmp = readRawByte()) << 28;
                    if (tmp < 0) {
                        // A negative int32 is ten bytes long: discard the upper 32 bits.
                        for (int i = 0; i < 5; i++) {
                            if (readRawByte() >= 0) {
                                return result;
                            }
                        }
                        throw InvalidProtocolBufferNanoException.malformedVarint();
                    }
                }
            }
        }
        return result;
    }

    long readRawVarint64() {
        int shift = 0;
        long result = 0;
        while (shift < 64) {
            final byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
        throw InvalidProtocolBufferNanoException.malformedVarint();
    }

    public int readRawLittleEndian32() {
        final byte b1 = readRawByte();
        final byte b2 = readRawByte();
        final byte b3 = readRawByte();
        final byte b4 = readRawByte();
        return ((b1 & 0xff)) | ((b2 & 0xff) << 8) | ((b3 & 0xff) << 16) | ((b4 & 0xff) << 24);
    }

    public long readRawLittleEndian64() {
        final long lo = readRawLittleEndian32() & 0xffffffffL;
        final long hi = readRawLittleEndian32() & 0xffffffffL;
        return lo | (hi << 32);
    }

    int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferNanoException.negativeSize();
        }
        byteLimit += bufferPos;
        final int oldLimit = currentLimit;
        // A length past the enclosing limit or past the end of the data is a cut-off message.
        if (byteLimit > oldLimit || byteLimit > bufferSize + bufferSizeAfterLimit) {
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
        currentLimit = byteLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    private void recomputeBufferSizeAfterLimit() {
        bufferSize += bufferSizeAfterLimit;
        final int bufferEnd = bufferSize;
        if (bufferEnd > currentLimit) {
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            bufferSize -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    void popLimit(final int oldLimit) {
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    boolean isAtEnd() {
        return bufferPos == bufferSize;
    }

    int getPosition() {
        return bufferPos - bufferStart;
    }

    byte[] getData(int offset, int length) {
        if (length == 0) {
            return WireFormatNano.EMPTY_BYTES;
        }
        byte[] copy = new byte[length];
        System.arraycopy(buffer, bufferStart + offset, copy, 0, length);
        return copy;
    }

    void rewindToPosition(int position) {
        if (position > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + position + " is beyond current " + (bufferPos - bufferStart));
        }
        if (position < 0) {
            throw new IllegalArgumentException("Bad position " + position);
        }
        bufferPos = bufferStart + position;
    }

    private byte readRawByte() {
        if (bufferPos == bufferSize) {
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
        return buffer[bufferPos++];
    }

    private byte[] readRawBytes(final int size) {
        if (size < 0) {
            throw InvalidProtocolBufferNanoException.negativeSize();
        }
        if (bufferPos + size > currentLimit) {
            skipRawBytes(currentLimit - bufferPos);
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
        if (size <= bufferSize - bufferPos) {
            final byte[] bytes = new byte[size];
            System.arraycopy(buffer, bufferPos, bytes, 0, size);
            bufferPos += size;
            return bytes;
        }
        throw InvalidProtocolBufferNanoException.truncatedMessage();
    }

    private void skipRawBytes(final int size) {
        if (size < 0) {
            throw InvalidProtocolBufferNanoException.negativeSize();
        }
        if (bufferPos + size > currentLimit) {
            skipRawBytes(currentLimit - bufferPos);
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
        if (size <= bufferSize - bufferPos) {
            bufferPos += size;
        } else {
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
    }
}
