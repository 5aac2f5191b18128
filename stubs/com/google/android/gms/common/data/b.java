// Stand-in for the shrunk name of Play services' DataBufferRef: a view of one row of a data
// holder (common.data.d); subclasses read its columns by name.
package com.google.android.gms.common.data;

public abstract class b {

    protected final d lr;
    protected final int mDataRow;

    public b(d dataHolder, int row) {
        lr = dataHolder;
        mDataRow = row;
    }

    protected String getString(String column) {
        Object value = lr.get(column, mDataRow);
        return value == null ? null : value.toString();
    }
}
