/*
 * Records a start offset in a ByteSource. getLength returns the source's current position minus
 * that offset, so offset 10 and position 25 give 15. It throws instead when the source state's
 * version differs from expectedVersion.
 */
package unnamed;

final class ByteRange {
    private ByteSource source;
    int offset;
    int expectedVersion;

    ByteRange(ByteSource source) {
        this(source, (byte) 0);
    }

    private ByteRange(ByteSource source, byte unused) {
        this.source = source;
    }

    final int getLength() {
        if(this.expectedVersion != this.source.state.version) {
            throw new RuntimeException("BUG: Invalid call to getLength()");
        } else {
            return this.source.position - this.offset;
        }
    }
}
