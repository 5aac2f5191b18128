package com.google.android.apps.babel.fragments;

import android.database.Cursor;
import android.os.Looper;
import android.widget.Filter;

import com.google.android.apps.babel.util.BabelLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class PeopleSearchFilter extends Filter {
    final PeopleSearchListAdapter adapter;

    PeopleSearchFilter(PeopleSearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        adapter.releaseSearchLatches();
        // Filtering waits for two count-downs, bounded by gservicesSearchTimeout seconds.
        CountDownLatch latch = new CountDownLatch(2);
        adapter.loadLatch = latch;
        // Loading starts on the adapter's handler while this filter worker thread blocks on the
        // latch. Filtering on the handler's own thread (Robolectric filters there) would hold back
        // the very loads it waits for, so there they start at once and show as they land.
        boolean onHandlerThread = Looper.myLooper() == adapter.mHandler.getLooper();
        if (onHandlerThread) {
            new SetSubjectTextRunnable(this, constraint).run();
        } else {
            adapter.mHandler.post(new SetSubjectTextRunnable(this, constraint));
        }
        try {
            // Wait until both loads are done or the timeout passes.
            if (!onHandlerThread && !latch.await(PeopleSearchListAdapter.gservicesSearchTimeout, TimeUnit.SECONDS)) {
                BabelLog.warn("Babel", "PeopleSearchListAdapter: filter loading takes too long");
            }
        } catch (InterruptedException iex) {
            // Ignore cancellation.
        }
        // Cleared whether the wait finished, timed out or was interrupted.
        adapter.loadLatch = null;
        FilterResults filterResults = new FilterResults();
        // A count of 1 is only a marker. publishResults refreshes from the adapter's own state and
        // ignores these results.
        filterResults.count = 1;
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.notifyPartitionChanges();
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        String def = "";
        int columnIndex = cursor.getColumnIndex("name");
        // -1 means the cursor has no name column, in which case an empty string is returned.
        return columnIndex != -1 ? cursor.getString(columnIndex) : def;
    }
}
