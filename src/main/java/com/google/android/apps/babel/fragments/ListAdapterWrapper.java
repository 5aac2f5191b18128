/*
 * Wraps one adapter as a section of a PartitionedAdapter and counts an optional trailing footer
 * row. Subclasses may override close and createFooterView; by default these do nothing and return
 * null.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class ListAdapterWrapper {
    BaseAdapter adapter;
    boolean hasFooter;
    private PartitionedAdapter owner;
    boolean showFooterWhenEmpty;

    public ListAdapterWrapper(PartitionedAdapter parent, boolean footer, BaseAdapter a) {
        owner = parent;
        showFooterWhenEmpty = false;
        hasFooter = footer;
        adapter = a;
    }

    public void close() {
    }

    public final int getCount() {
        int count = adapter.getCount();
        // Example: 3 items with a footer gives a count of 4. With 0 items the count is 0, or 1
        // when showFooterWhenEmpty is set.
        if (hasFooter && (count != 0 || showFooterWhenEmpty)) {
            return count + 1;
        }
        return count;
    }

    public View createFooterView(View instance, ViewGroup parent) {
        return null;
    }
}
