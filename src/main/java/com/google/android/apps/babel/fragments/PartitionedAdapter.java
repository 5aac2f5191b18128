/*
 * Joins several wrapped list adapters into one list, laying their rows end to end. Each partition
 * is registered with one shared observer when added. Every lookup walks the partitions in order
 * and subtracts earlier counts, turning a global position into a partition and a local position.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class PartitionedAdapter extends BaseAdapter {
    /**
     * Number of partitions in use; mPartitions may have spare slots beyond this.
     */
    private int mSize = 0;
    private int mTotalCount = 0;
    /**
     * Starts true, so getCount returns 0 until the first addPartition or clearPartitions sets it
     * false. After that the total is recomputed on every call.
     */
    private boolean mCountStale = true;
    private Context mContext;
    private AdapterDataObserver mObserver;
    private ListAdapterWrapper[] mPartitions;

    public PartitionedAdapter(Context context) {
        this.mContext = context;
        // One observer is shared by every partition, so registering and unregistering use the same
        // instance.
        this.mObserver = new AdapterDataObserver(this);
        this.mPartitions = new ListAdapterWrapper[2];
    }

    public final void addPartition(ListAdapterWrapper listAdapterWrapper) {
        // The array grows two slots at a time. With 2 slots full, the third add makes an array of
        // 4 and copies the first 2.
        if (this.mSize >= this.mPartitions.length) {
            ListAdapterWrapper[] listAdapterWrapperArr = new ListAdapterWrapper[(this.mSize + 2)];
            System.arraycopy(this.mPartitions, 0, listAdapterWrapperArr, 0, this.mSize);
            this.mPartitions = listAdapterWrapperArr;
        }
        ListAdapterWrapper[] listAdapterWrapperArr2 = this.mPartitions;
        int i = this.mSize;
        this.mSize = i + 1;
        listAdapterWrapperArr2[i] = listAdapterWrapper;
        // Registering lets data changes inside a partition reach this adapter through the shared
        // observer.
        listAdapterWrapper.adapter.registerDataSetObserver(this.mObserver);
        this.mCountStale = false;
        notifyDataSetChanged();
    }

    /**
     * Closes each partition and detaches the shared observer from it, then tells listeners the
     * data changed.
     */
    public final void clearPartitions() {
        for (int i = 0; i < this.mSize; i++) {
            ListAdapterWrapper listAdapterWrapper = this.mPartitions[i];
            listAdapterWrapper.close();
            listAdapterWrapper.adapter.unregisterDataSetObserver(this.mObserver);
        }
        this.mCountStale = false;
        notifyDataSetChanged();
    }

    private void updateCount() {
        if (!this.mCountStale) {
            this.mTotalCount = 0;
            for (int i = 0; i < this.mSize; i++) {
                this.mTotalCount += this.mPartitions[i].getCount();
            }
        }
    }

    public final int getCount() {
        updateCount();
        return this.mTotalCount;
    }

    public final Object getItem(int i) {
        updateCount();
        int i2 = 0;
        for (int i3 = 0; i3 < this.mSize; i3++) {
            // Example: with partition counts 3 and 5, position 4 is past the first range 0..2, so
            // it falls in the second at local 4 - 3 = 1. If that partition shows a footer, local 1
            // becomes item 0.
            int count = this.mPartitions[i3].getCount() + i2;
            if (i >= i2 && i < count) {
                i2 = i - i2;
                ListAdapterWrapper listAdapterWrapper = this.mPartitions[i3];
                // When a partition shows a footer, meaning it has items or showFooterWhenEmpty is
                // set, its local index 0 is the footer, which has no item; the items follow it.
                if (listAdapterWrapper.hasFooter && (listAdapterWrapper.getCount() > 0 || listAdapterWrapper.showFooterWhenEmpty)) {
                    i2--;
                }
                // After the shift, -1 marks the footer row, so null is returned without asking the
                // adapter.
                return i2 == -1 ? null : listAdapterWrapper.adapter.getItem(i2);
            }
            i2 = count;
        }
        // Unlike getView, a position past every partition returns null instead of throwing.
        return null;
    }

    public final long getItemId(int i) {
        updateCount();
        int i2 = 0;
        for (int i3 = 0; i3 < this.mSize; i3++) {
            int count = this.mPartitions[i3].getCount() + i2;
            if (i >= i2 && i < count) {
                i2 = i - i2;
                ListAdapterWrapper listAdapterWrapper = this.mPartitions[i3];
                if (listAdapterWrapper.hasFooter && (listAdapterWrapper.getCount() > 0 || listAdapterWrapper.showFooterWhenEmpty)) {
                    i2--;
                }
                // The footer row and out-of-range positions both report id 0.
                return i2 == -1 ? 0 : listAdapterWrapper.adapter.getItemId(i2);
            }
            i2 = count;
        }
        return 0;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        updateCount();
        int i2 = 0;
        for (int i3 = 0; i3 < this.mSize; i3++) {
            ListAdapterWrapper listAdapterWrapper = this.mPartitions[i3];
            int count = listAdapterWrapper.getCount() + i2;
            if (i >= i2 && i < count) {
                i2 = i - i2;
                if (listAdapterWrapper.hasFooter && (listAdapterWrapper.getCount() > 0 || listAdapterWrapper.showFooterWhenEmpty)) {
                    i2--;
                }
                View itemView;
                if (i2 == -1) {
                    // The footer view comes from the wrapper, not from the wrapped adapter.
                    itemView = listAdapterWrapper.createFooterView(view, viewGroup);
                } else {
                    itemView = listAdapterWrapper.adapter.getView(i2, view, viewGroup);
                }
                if (itemView != null) {
                    return itemView;
                }
                // A null view from either source is reported with the partition index and the
                // local position after the footer shift.
                throw new NullPointerException("View should not be null, partition: " + i3 + " position: " + i2);
            }
            i2 = count;
        }
        // Positions beyond the summed counts throw with the requested position.
        throw new ArrayIndexOutOfBoundsException(i);
    }
}
