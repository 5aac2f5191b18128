/*
 * Splits text lazily: each call to iterator() asks the splitter's strategy for a new iterator over
 * the stored text, and no splitting happens before that.
 */
package com.google.android.apps.babel.phone;

import java.util.Iterator;

final class SplitterIterable implements Iterable<String> {
    private FIFEUtil$Splitter splitter;
    private CharSequence text;

    SplitterIterable(FIFEUtil$Splitter splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public final Iterator<String> iterator() {
        return splitter.strategy.split(splitter, text);
    }
}
