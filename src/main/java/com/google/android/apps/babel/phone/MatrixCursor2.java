package com.google.android.apps.babel.phone;

import android.database.MatrixCursor;

/**
 * The in-memory cursor the people search and audience lists fill row by row: the platform's
 * MatrixCursor.
 */
public class MatrixCursor2 extends MatrixCursor {
    public MatrixCursor2(String[] columnNames) {
        super(columnNames);
    }

    public MatrixCursor2(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }
}
