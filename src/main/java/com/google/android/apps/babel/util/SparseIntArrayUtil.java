/*
 * Reports whether a value is present; indexOfValue searches linearly and returns a negative index
 * when absent.
 */
package com.google.android.apps.babel.util;

import android.util.SparseIntArray;

public final class SparseIntArrayUtil {
    public static boolean containsValue(SparseIntArray sparsearray, int i) {
        return sparsearray.indexOfValue(i) >= 0;
    }
}
