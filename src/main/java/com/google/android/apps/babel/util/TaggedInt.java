/*
 * Extends TitledCount with one immutable int, set at construction and returned by getValue.
 */
package com.google.android.apps.babel.util;

public final class TaggedInt extends TitledCount {
    private final int value;

    public TaggedInt(final String s, final int n, final int value) {
        super(s, n);
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
