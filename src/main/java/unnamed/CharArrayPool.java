/*
 * Hands each calling thread its own char array from one static ThreadLocal, which is created when
 * the class loads.
 */
package unnamed;

final class CharArrayPool
{
    private static final ThreadLocal<char[]> charBuffer;
    
    /**
     * The private constructor keeps callers from creating instances.
     */
    private CharArrayPool() {
        super();
    }
    
    static {
        charBuffer = new CharBufferCache();
    }
    
    static char[] getCharBuffer() {
        return CharArrayPool.charBuffer.get();
    }
}
