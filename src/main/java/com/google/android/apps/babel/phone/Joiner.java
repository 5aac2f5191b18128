/*
 * Joins the string forms of items with a fixed separator, appending to a caller's StringBuilder.
 * The first item is written bare and the separator goes before each later one, so [a, b, c] with
 * ", " gives "a, b, c", and an empty iterable appends nothing. A null item throws from toString.
 */
package com.google.android.apps.babel.phone;

import java.util.Iterator;

final class Joiner {
    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterable<?> parts) {
        Iterator<?> partsIterator = parts.iterator();
        if (partsIterator.hasNext()) {
            builder.append(toCharSequence(partsIterator.next()));
            while (partsIterator.hasNext()) {
                builder.append(separator);
                builder.append(toCharSequence(partsIterator.next()));
            }
        }
        return builder;
    }

    private static CharSequence toCharSequence(Object o) {
        return (o instanceof CharSequence) ? ((CharSequence) o) : o.toString();
    }
}
