/*
 * Gives each thread its own 1024-character scratch array, made on first use.
 */
package unnamed;

final class CharBufferCache extends ThreadLocal<char[]> {
    @Override
    protected final char[] initialValue() {
        return new char[1024];
    }
}
