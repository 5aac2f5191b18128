// Stand-in for the shrunk name of Play services' DataHolder: rows of named columns plus a
// metadata Bundle, read through common.data.b row views.
package com.google.android.gms.common.data;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class d {

    private final List<Map<String, Object>> mRows;
    private final Bundle mMetadata;

    public d(List<Map<String, Object>> rows, Bundle metadata) {
        mRows = rows;
        mMetadata = metadata == null ? new Bundle() : metadata;
    }

    public int getCount() {
        return mRows.size();
    }

    public Bundle getMetadata() {
        return mMetadata;
    }

    Object get(String column, int row) {
        return mRows.get(row).get(column);
    }
}
