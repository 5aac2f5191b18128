/*
 * Lazily splits text into strings for an iterator. Subclasses locate separators, and this class
 * yields the pieces between them, optionally skipping empty ones.
 */
package com.google.android.apps.babel.phone;

abstract class SplitIterator extends FIFEUtil$Splitter$AbstractIterator {
    /**
     * Start of the next piece. The value -1 means the end has been consumed.
     */
    private int offset = 0;
    private boolean omitEmpty;
    final CharSequence text;

    @Override
    protected final Object computeNext() {
        while (this.offset != -1) {
            int start = this.offset;
            int end = findSeparatorStart(this.offset);
            // No separator means the rest of the text is the last piece. For "a,,b" split on
            // commas, this yields "a", then "" (skipped when omitEmpty is set), then "b".
            if (end == -1) {
                end = this.text.length();
                this.offset = -1;
            } else {
                this.offset = findSeparatorEnd(end);
            }
            if (!this.omitEmpty || start != end) {
                return this.text.subSequence(start, end).toString();
            }
        }
        // Once the text is exhausted, the iterator is marked DONE and returns null.
        this.state = FIFEUtil$Splitter$AbstractIterator$State.DONE;
        return null;
    }

    protected SplitIterator(FIFEUtil$Splitter splitter, CharSequence input) {
        this.omitEmpty = splitter.omitEmpty;
        this.text = input;
    }

    /**
     * Returns the index where the next separator starts at or after i, or -1 if there is none.
     */
    abstract int findSeparatorStart(int i);

    abstract int findSeparatorEnd(int i);
}
