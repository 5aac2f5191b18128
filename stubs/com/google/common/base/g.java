// Stand-in for Guava's Joiner under its shrunk name, handing on to the real Joiner:
// c on(char), ad useForNull, a join.
package com.google.common.base;

public final class g {
    private final Joiner joiner;

    private g(Joiner joiner) {
        this.joiner = joiner;
    }

    public static g c(char separator) {
        return new g(Joiner.on(separator));
    }

    public g ad(String nullText) {
        return new g(joiner.useForNull(nullText));
    }

    public String a(Object[] parts) {
        return joiner.join(parts);
    }
}
