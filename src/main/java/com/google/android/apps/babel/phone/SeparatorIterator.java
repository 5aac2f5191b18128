/*
 * Finds the factory's fixed separator string in the text, for the split iterator it extends.
 * findSeparatorStart scans forward from start, comparing one character at a time, and returns the
 * first match position or -1. findSeparatorEnd adds the separator length, so in "a,,b" with ",,"
 * the separator starts at 1 and ends at 3.
 */
package com.google.android.apps.babel.phone;

final class SeparatorIterator extends SplitIterator {
    private StringSeparatorFactory factory;

    SeparatorIterator(StringSeparatorFactory factory, FIFEUtil$Splitter splitter,
        CharSequence text) {
        super(splitter, text);
        this.factory = factory;
    }

    @Override
    public final int findSeparatorStart(int start) {
        int separatorLength = factory.separator.length();
        // The last start position at which a whole separator still fits; if the separator is
        // longer than the text, the loop never runs and -1 is returned.
        int textEnd = text.length() - separatorLength;
        for (int p = start; p <= textEnd; p++) {
            int i = 0;
            while (i < separatorLength && text.charAt(i + p) == factory.separator.charAt(i)) {
                i++;
            }
            // An empty separator matches at once, so start itself is returned.
            if (i == separatorLength) {
                return p;
            }
        }
        return -1;
    }

    @Override
    public final int findSeparatorEnd(int separatorPosition) {
        return separatorPosition + factory.separator.length();
    }
}
