/*
 * Stores a list of rows of ints, where a row may hold no value, one value or several. Rows are
 * appended by a, bf and bw and read back through be, get and size. A row with one value is stored
 * as a bare Integer rather than a list.
 */
package com.google.android.gms.internal;

import java.util.ArrayList;

public class cf {
    // Each row holds null, a single Integer or an ArrayList of Integers
    private final ArrayList<Object> jH = new ArrayList();

    /**
     * Builds the message from both numbers, e.g. h(1, 2) gives "Size=1, requested=2".
     */
    private static IndexOutOfBoundsException h(int requestedSize, int requestedIndex) {
        return new IndexOutOfBoundsException(String.format("Size=%d, requested=%d", new Object[]{Integer.valueOf(requestedSize), Integer.valueOf(requestedIndex)}));
    }

    /**
     * Appends one row of counterMap.U(key) values, read with counterMap.l(key, i); when the count
     * is zero no row is added at all, unlike bw, so later rows get lower indices.
     */
    public void a(co counterMap, String key) {
        int cnt = counterMap.U(key);
        if (cnt != 0) {
            // A single value is stored as an Integer, which matches the Integer branch in be and
            // get.
            if (cnt == 1) {
                this.jH.add(Integer.valueOf(counterMap.l(key, 0)));
                return;
            }
            ArrayList<Integer> list = new ArrayList(cnt);
            for (int i = 0; i < cnt; i++) {
                list.add(Integer.valueOf(counterMap.l(key, i)));
            }
            this.jH.add(list);
        }
    }

    public int be(int rowIndex) {
        Object rowValue = this.jH.get(rowIndex);
        // The value count is 0 for null, 1 for an Integer, and the list size otherwise.
        return rowValue == null ? 0 : rowValue instanceof Integer ? 1 : ((ArrayList) rowValue).size();
    }

    public void bf(int value) {
        this.jH.add(Integer.valueOf(value));
    }

    /**
     * Adds an empty row that be reports as holding zero values.
     */
    public void bw() {
        this.jH.add(null);
    }

    public int get(int rowIndex, int valIndex) {
        Object rowValue = this.jH.get(rowIndex);
        if (rowValue == null) {
            throw h(0, valIndex);
        } else if (rowValue instanceof Integer) {
            // Any valIndex up to zero, including negative values, returns the single value.
            if (valIndex <= 0) {
                return ((Integer) rowValue).intValue();
            }
            throw h(1, valIndex);
        } else {
            ArrayList<Integer> list = (ArrayList) rowValue;
            if (valIndex < list.size()) {
                return ((Integer) list.get(valIndex)).intValue();
            }
            throw h(list.size(), valIndex);
        }
    }

    public int size() {
        return this.jH.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = ck.bB();
        // Example: rows null, 5 and the list [1,2] give "[],[5],[1,2]".
        for (int r = 0; r < size(); r++) {
            if (r > 0) {
                sb.append(",");
            }
            sb.append("[");
            int numValues = be(r);
            for (int v = 0; v < numValues; v++) {
                if (v > 0) {
                    sb.append(",");
                }
                sb.append(get(r, v));
            }
            sb.append("]");
        }
        return sb.toString();
    }
}
