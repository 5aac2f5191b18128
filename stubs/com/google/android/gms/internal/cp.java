// Stand-in for the bundled Play services internal cp: a multimap from a key to the values put
// under it in order (U = count, m = value at an index), which the bundled counter map co wraps.
package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.HashMap;

public class cp<T> {

    private final HashMap<String, ArrayList<T>> mValues = new HashMap<String, ArrayList<T>>();

    public int U(String key) {
        ArrayList<T> values = mValues.get(key);
        return values == null ? 0 : values.size();
    }

    public T m(String key, int index) {
        return mValues.get(key).get(index);
    }

    public void put(String key, T value) {
        ArrayList<T> values = mValues.get(key);
        if (values == null) {
            values = new ArrayList<T>();
            mValues.put(key, values);
        }
        values.add(value);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
