/*
 * Immutable pairing of a title with a count, both fixed in the constructor, which takes the title
 * first.
 */
package com.google.android.apps.babel.util;

public class TitledCount {
    private final int count;
    private final String mTitle;

    public TitledCount(String title, int count) {
        this.count = count;
        this.mTitle = title;
    }

    public final String getTitle() {
        return this.mTitle;
    }

    public final int getCount() {
        return this.count;
    }
}
