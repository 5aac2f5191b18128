// Stand-in for Play services' DataBuffer: the result list a client hands to a listener, read by
// index or iterated, and closed when done.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DataBuffer<T> implements Iterable<T> {

    private List<T> mItems;

    protected DataBuffer(List<T> items) {
        mItems = new ArrayList<T>(items);
    }

    public int getCount() {
        return mItems.size();
    }

    public T get(int position) {
        return mItems.get(position);
    }

    public void close() {
        mItems = new ArrayList<T>();
    }

    @Override
    public Iterator<T> iterator() {
        return mItems.iterator();
    }
}
