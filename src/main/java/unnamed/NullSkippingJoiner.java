/*
 * Joiner that leaves out null parts and places the separator only between the parts that remain.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * Overrides {@link Joiner} to skip null items when joining.
 */
final class NullSkippingJoiner extends Joiner {

    /**
     * The separator is read from this joiner rather than from the one passed to super.
     */
    private Joiner baseJoiner;

    NullSkippingJoiner(Joiner baseJoiner, Joiner delegate) {
        super(delegate);
        this.baseJoiner = baseJoiner;
    }

    @Override
    public final <A extends Appendable> A appendTo(A appendable, Iterator<?> parts)
            throws IOException {
        Preconditions.checkNotNullWithValue(appendable, "appendable");
        Preconditions.checkNotNullWithValue(parts, "parts");
        // The first loop writes the first non-null part with no separator and then stops, so the
        // second loop can put the separator before each later non-null part. For example, parts a,
        // null, b produce a, then the separator, then b, and a list of only nulls produces
        // nothing.
        while (parts.hasNext()) {
            Object part = parts.next();
            if (part != null) {
                appendable.append(toString(part));
                break;
            }
        }
        while (parts.hasNext()) {
            Object part = parts.next();
            if (part != null) {
                appendable.append(baseJoiner.separator);
                appendable.append(toString(part));
            }
        }
        return appendable;
    }

}
