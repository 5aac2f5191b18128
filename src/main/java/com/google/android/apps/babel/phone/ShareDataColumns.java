/*
 * Column names for shared-data rows, in a fixed order.
 */
package com.google.android.apps.babel.phone;

public interface ShareDataColumns {
    /**
     * The order sets each column's index.
     */
    public static final String[] COLUMNS = new String[]{"uri", "_display_name", "contentUri", "thumbnailUri", "contentType", "author", "iconUri", "date"};
}
