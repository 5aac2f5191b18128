/*
 * Wraps the empty LineItem handed over by LineItem.newBuilder.
 */
package com.google.android.gms.wallet;

public final class LineItem$Builder {
    private LineItem item;

    LineItem$Builder(LineItem item) {
        this.item = item;
    }
}
