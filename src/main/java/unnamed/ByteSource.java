package unnamed;

/**
 * The PDU writer a ByteRange measures: its write position, and its stack of length-prefixed
 * buffers, whose version tells which buffer a range was marked in.
 */
final class ByteSource {
    int position;
    final BufferStack state = new BufferStack();

    static final class BufferStack {
        int version;
    }
}
