package com.google.android.apps.babel.content;

/**
 * A runnable to notify the adapter that its dataset has changed.
 *
 */
final class DataSetNotifier implements Runnable {
    private MessageAdapter adapter;

    DataSetNotifier(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Refresh first so the notified list reads the new data.
        adapter.refreshData();
        adapter.notifyDataSetChanged();
    }
}
