/*
 * Holds two Serializable values in public final fields, so they can be written as one object.
 */
package com.google.android.apps.babel.util;

import java.io.Serializable;

/**
 * Two values that can be serialized together.
 */
public final class SerializablePair<F extends Serializable, S extends Serializable>
        implements Serializable {
    /**
     * A fixed version id keeps saved pairs readable.
     */
    private static final long serialVersionUID = 1L;

    public final F first;
    public final S second;

    public SerializablePair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
