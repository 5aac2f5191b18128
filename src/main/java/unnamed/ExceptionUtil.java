/*
 * Lets callers rethrow a caught Throwable unchanged when it belongs to a given class.
 */
package unnamed;

public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    /**
     * Returns normally on null or on a non-matching type; a match is thrown as itself, whether
     * checked or not.
     */
    public static <X extends Throwable> void throwIfInstanceOf(Throwable ex, Class<X> clazz) {
        if (ex != null && clazz.isInstance(ex)) {
            throw ExceptionUtil.<RuntimeException>sneakyThrow(clazz.cast(ex));
        }
    }

    // Rethrows any throwable without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
