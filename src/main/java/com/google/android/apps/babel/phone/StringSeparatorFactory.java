/*
 * Splitting strategy for a fixed string separator; split hands the splitter and the text to a new
 * SeparatorIterator that reads this separator.
 */
package com.google.android.apps.babel.phone;

import java.util.Iterator;

final class StringSeparatorFactory implements SplitterStrategy {
    final String separator;

    StringSeparatorFactory(String separator) {
        this.separator = separator;
    }

    @Override
    public final Iterator split(FIFEUtil$Splitter splitter, CharSequence text) {
        return new SeparatorIterator(this, splitter, text);
    }
}
