/*
 * Shared driver for a codec that maps 3-byte blocks to 4-symbol blocks. Subclasses supply
 * isInAlphabet and process, and process writes its output into buffer at pos. decode resets the
 * stream state, feeds the whole input to process and then copies the span from readOffset to pos
 * into a fresh array. ensureBufferSize creates or enlarges that shared buffer, and
 * getEncodedLength predicts output size from the same block sizes.
 */
package unnamed;

public abstract class BlockCodec {
    private final int unencodedBlockSize;
    private final int encodedBlockSize;
    protected final int lineLength;
    private final int lineSeparatorLength;
    protected byte[] buffer;
    protected int pos;
    private int readOffset;
    protected boolean eof;
    protected int modulus;
    private byte pad = 61;
    protected int partialValue;

    protected BlockCodec(int lineLength, int lineSeparatorLength) {
        this.unencodedBlockSize = 3;
        this.encodedBlockSize = 4;
        this.lineLength = 0;
        this.lineSeparatorLength = lineSeparatorLength;
    }

    abstract void process(byte[] data, int offset, int length);

    /**
     * Stops at the first byte that equals 61 (the value pad starts with) or passes isInAlphabet. A
     * null or empty array gives false.
     */
    protected final boolean containsAlphabetOrPad(byte[] octets) {
        if(octets == null) {
            return false;
        } else {
            byte[] bytes = octets;
            int count = octets.length;

            for(int index = 0; index < count; ++index) {
                byte element = bytes[index];
                if(61 == element || this.isInAlphabet(element)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final long getEncodedLength(byte[] pArray) {
        // Rounds up to whole input blocks and counts four bytes per block. For example, 10 bytes
        // give (10 + 2) / 3 = 4 blocks, so 16 bytes.
        long len = (long)((pArray.length + this.unencodedBlockSize - 1) / this.unencodedBlockSize) * (long)this.encodedBlockSize;
        // With a positive lineLength, one separator is added for each started line of output.
        if(this.lineLength > 0) {
            len += ((long)this.lineLength + len - 1L) / (long)this.lineLength * (long)this.lineSeparatorLength;
        }

        return len;
    }

    /**
     * Null or empty input returns the same reference. Otherwise all state is reset first, so
     * nothing left from an earlier call reaches this result.
     */
    public final byte[] decode(byte[] pArray) {
        this.buffer = null;
        this.pos = 0;
        this.readOffset = 0;
        this.modulus = 0;
        this.partialValue = 0;
        this.eof = false;
        if(pArray != null && pArray.length != 0) {
            this.process(pArray, 0, pArray.length);
            // The call with length -1 comes after the real data, giving the subclass a separate
            // pass once all input has been seen.
            this.process(pArray, 0, -1);
            // The result is sized to exactly the bytes produced between readOffset and pos.
            int i = this.pos - this.readOffset;
            byte[] result = new byte[i];
            int length = result.length;
            byte[] currentBuffer = this.buffer;
            if(currentBuffer != null) {
                int num = Math.min(currentBuffer != null?this.pos - this.readOffset:0, length);
                System.arraycopy(currentBuffer, this.readOffset, result, 0, num);
                this.readOffset += num;
                if(this.readOffset >= this.pos) {
                    this.buffer = null;
                }
            }

            return result;
        } else {
            return pArray;
        }
    }

    protected abstract boolean isInAlphabet(byte value);

    /**
     * The first use allocates 8192 bytes and resets both positions. Later growth doubles the array
     * once and keeps its contents.
     */
    protected final void ensureBufferSize(int i) {
        if(this.buffer == null || this.buffer.length < this.pos + i) {
            if(this.buffer == null) {
                this.buffer = new byte[8192];
                this.pos = 0;
                this.readOffset = 0;
            } else {
                byte[] newBuffer = new byte[this.buffer.length * 2];
                System.arraycopy(this.buffer, 0, newBuffer, 0, this.buffer.length);
                this.buffer = newBuffer;
            }
        }

    }
}
