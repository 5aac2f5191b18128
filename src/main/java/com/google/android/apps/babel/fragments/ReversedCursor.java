/*
 * Wraps a cursor so that row i is read from wrapped row count-1-i. It keeps its own position and
 * routes every move, relative or absolute, through moveToPosition, so relative moves count from
 * the reversed position, not the wrapped one.
 */
package com.google.android.apps.babel.fragments;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Shows a cursor's rows in reverse order. The messages loader asks for the newest rows first,
 * so that its limit keeps the newest ones; the list shows them oldest first.
 */
final class ReversedCursor extends CursorWrapper {
    /**
     * Ranges from -1 (before first) to getCount() (after last), like a platform cursor.
     */
    private int position = -1;

    ReversedCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean moveToPosition(int newPosition) {
        int count = getCount();
        // Out-of-range targets park the position at -1 or count and return false without moving
        // the wrapped cursor.
        if (newPosition < 0) {
            this.position = -1;
            return false;
        }
        if (newPosition >= count) {
            this.position = count;
            return false;
        }
        this.position = newPosition;
        // Example: with 5 rows, position 0 reads wrapped row 4 and position 4 reads row 0.
        return super.moveToPosition(count - 1 - newPosition);
    }

    @Override
    public final boolean move(int offset) {
        return moveToPosition(this.position + offset);
    }

    @Override
    public final boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public final boolean moveToLast() {
        return moveToPosition(getCount() - 1);
    }

    @Override
    public final boolean moveToNext() {
        return moveToPosition(this.position + 1);
    }

    @Override
    public final boolean moveToPrevious() {
        return moveToPosition(this.position - 1);
    }

    @Override
    public final boolean isFirst() {
        return getCount() > 0 && this.position == 0;
    }

    @Override
    public final boolean isLast() {
        return getCount() > 0 && this.position == getCount() - 1;
    }

    @Override
    public final boolean isBeforeFirst() {
        // An empty cursor counts as both before first and after last.
        return getCount() == 0 || this.position == -1;
    }

    @Override
    public final boolean isAfterLast() {
        return getCount() == 0 || this.position == getCount();
    }
}
