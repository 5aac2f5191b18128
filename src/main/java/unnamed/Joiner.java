/*
 * Concatenates the string forms of a sequence of parts with a fixed separator between neighbours,
 * with none before the first or after the last. join walks the iterable's iterator once into a
 * fresh StringBuilder through the private appendTo, which delegates to the public Appendable
 * version.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public class Joiner {
    final String separator;

    Joiner(Joiner prototype) {
        this(prototype, (byte)0);
    }

    public static Joiner on(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    private Joiner(String separator) {
        this.separator = Preconditions.checkNotNull(separator);
    }

    // The unused byte only distinguishes this constructor from the package-private one.
    private Joiner(Joiner prototype, byte dummy) {
        this.separator = prototype.separator;
    }

    public <A extends Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
        Preconditions.checkNotNull(appendable);
        // An empty iterator appends nothing; otherwise parts [1, "a", 2] with separator ','
        // produce "1,a,2".
        if (parts.hasNext()) {
            appendable.append(toString(parts.next()));
            while (parts.hasNext()) {
                appendable.append(this.separator);
                appendable.append(toString(parts.next()));
            }
        }

        return appendable;
    }

    private StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        try {
            appendTo((Appendable)builder, parts);
            return builder;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final String join(Iterable<?> parts) {
        Iterator<?> iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        return appendTo(builder, iterator).toString();
    }

    public final Joiner skipNulls() {
        return new NullSkippingJoiner(this, this);
    }

    static CharSequence toString(Object part) {
        Preconditions.checkNotNull(part);
        // CharSequence parts are appended as they are, and any other object contributes its
        // toString().
        return (part instanceof CharSequence ? (CharSequence)part : part.toString());
    }
}
