/*
 * Runs the suggested_contacts query on a loader thread against a freshly opened ConversationStore.
 * The newest cursor is kept in mCursor and handed out while the loader is started. A
 * ForceLoadContentObserver registered on each cursor turns a notification on the conversations URI
 * into a reload, or into a pending change that onStartLoading picks up through takeContentChanged.
 * The loader owns every cursor it creates: replaced, cancelled and reset cursors are closed here,
 * not by the consumer.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;

/**
 * Loads the account's suggested contacts, in suggestion order, and again when they change.
 */
final class AudienceCursorLoader extends AsyncTaskLoader<Cursor> {
    private final BabelAccount mAccount;
    private final String[] mColumns;
    private Cursor mCursor;
    private final ForceLoadContentObserver mObserver = new ForceLoadContentObserver();

    AudienceCursorLoader(Context context, BabelAccount account, String[] columns) {
        super(context);
        this.mAccount = account;
        this.mColumns = columns;
    }

    @Override
    public final Cursor loadInBackground() {
        ConversationStore store = new ConversationStore(this.mAccount);
        store.open();
        Cursor cursor = store.getDatabase().query("suggested_contacts", this.mColumns, null, null, "sequence ASC");
        if (cursor != null) {
            // getCount forces the query to run and fill its window here on the background thread,
            // rather than on first use on the UI thread.
            cursor.getCount();
            // Loads again when the suggestions are made again or one is dismissed.
            cursor.setNotificationUri(getContext().getContentResolver(), EsProvider.CONVERSATIONS_URI);
            cursor.registerContentObserver(this.mObserver);
        }
        return cursor;
    }

    @Override
    public final void deliverResult(Cursor cursor) {
        Cursor old = this.mCursor;
        this.mCursor = cursor;
        if (isStarted()) {
            super.deliverResult(cursor);
        }
        // The old cursor is closed only after the new one has been delivered, so a consumer is
        // never left holding a closed cursor; delivering the same cursor again does not close it.
        if (old != null && old != cursor && !old.isClosed()) {
            old.close();
        }
    }

    @Override
    protected final void onStartLoading() {
        if (this.mCursor != null) {
            deliverResult(this.mCursor);
        }
        // A cached cursor is delivered at once; a reload follows only when there is none yet or a
        // change arrived while stopped.
        if (takeContentChanged() || this.mCursor == null) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public final void onCanceled(Cursor cursor) {
        // A load that finishes after cancelLoad is discarded, so its cursor is closed here instead
        // of leaking.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override
    protected final void onReset() {
        super.onReset();
        onStopLoading();
        // Reset drops the cached cursor, so the next start loads from scratch.
        if (this.mCursor != null && !this.mCursor.isClosed()) {
            this.mCursor.close();
        }
        this.mCursor = null;
    }
}
