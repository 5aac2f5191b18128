/*
 * Immutable pair of a sort timestamp and a sequence number, both set by the constructor.
 */
package com.google.android.apps.babel.content;

public final class SortKey
{
    public final long sequence;
    public final long sortTimestamp;
    
    public SortKey(final long sortTimestamp, final long sequence) {
        super();
        this.sortTimestamp = sortTimestamp;
        this.sequence = sequence;
    }
}
