/*
 * Wraps a HashSet of boxed longs. add and remove report whether the set changed, so adding a
 * duplicate returns false.
 */
package com.google.android.apps.babel.util;

import java.util.HashSet;

/**
 * A set of long ids.
 */
public final class LongSet {
    private final HashSet<Long> mValues = new HashSet<Long>();

    public final boolean add(long value) {
        return mValues.add(value);
    }

    public final boolean remove(long value) {
        return mValues.remove(value);
    }

    public final boolean contains(long value) {
        return mValues.contains(value);
    }
}
