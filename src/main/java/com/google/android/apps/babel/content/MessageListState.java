/*
 * Tracks which rows of a message cursor are new since the last load, so a list can reveal them one
 * at a time. setNewCursor walks the cursor back from its newest row and queues ids that are newer
 * than the last seen timestamp and not already known. It also records the newest timestamp.
 * onItemBound removes the queue head when the matching row is bound and marks that row as
 * revealed. The first cursor after reset, or every cursor when keepExisting is set, queues nothing
 * and just marks the newest row as revealed.
 */
package com.google.android.apps.babel.content;

import android.database.Cursor;

import android.util.Log;
import com.google.android.apps.babel.views.MessageListItemWrapperView;
import com.google.android.apps.babel.views.ViewCallback;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

final class MessageListState implements ViewCallback {
    /**
     * When true, every cursor is handled like an initial load: nothing is queued and the newest
     * row becomes the revealed id.
     */
    private final boolean keepExisting;
    private Queue<Long> newMessageIds;
    private Long currentRevealId;
    private Set<Long> knownMessageIds;
    private boolean initialLoad;
    /**
     * Timestamp of the newest row in the previous cursor; rows at or below it are not queued.
     */
    private long lastTimestamp;

    public MessageListState(final boolean provideMessages) {
        super();
        this.keepExisting = provideMessages;
        this.reset();
    }

    public final void setNewCursor(final Cursor mCursor) {
        boolean verboseLogging = com.google.android.apps.babel.util.BabelLog.isLoggable("Babel", Log.VERBOSE);
        if (verboseLogging) {
            String msg;
            if (mCursor == null) {
                msg = "null";
            } else {
                msg = Integer.valueOf(mCursor.getCount()).toString();
            }
            com.google.android.apps.babel.util.BabelLog.verbose("Babel", "[MessageListState] setNewCursor " + msg);
        }
        synchronized (this) {
            List newIds = new LinkedList();
            if (mCursor != null) {
                // moveToLast fails on an empty cursor, leaving every field but initialLoad
                // unchanged.
                if (mCursor.moveToLast()) {
                    final int columnIndex = mCursor.getColumnIndexOrThrow("_id");
                    final int columnIndex1 = mCursor.getColumnIndexOrThrow("timestamp");
                    long timestamp;
                    long id;
                    // Walk back from the newest row, collecting ids not seen before
                    if (!initialLoad && !keepExisting) do {
                        timestamp = mCursor.getLong(columnIndex1);
                        id = mCursor.getLong(columnIndex);
                        // The walk stops at the first known or older row. With lastTimestamp 100
                        // and rows at 90, 120, 130 (oldest first), the ids at 120 and 130 are
                        // queued, 120 first.
                        if (knownMessageIds.contains(Long.valueOf(id)) || timestamp <= lastTimestamp) {
                            break;
                        }
                        // The walk runs newest to oldest, so inserting at the front keeps the list
                        // oldest first.
                        newIds.add(0, Long.valueOf(id));
                    } while (mCursor.moveToPrevious());
                    // The walk moved the cursor back, so it returns to the newest row before its
                    // timestamp is read.
                    mCursor.moveToLast();
                    lastTimestamp = mCursor.getLong(columnIndex1);
                    if (initialLoad || keepExisting) {
                        currentRevealId = mCursor.getLong(columnIndex);
                    }
                }
            }
            newMessageIds.addAll(newIds);
            knownMessageIds.addAll(newIds);
            if (com.google.android.apps.babel.util.BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                com.google.android.apps.babel.util.BabelLog.verbose("Babel", "[MessageListState] " + "newIds " + newMessageIds);
            }
            // Cleared even for a null or empty cursor, so the next non-empty cursor is scanned for
            // new rows.
            this.initialLoad = false;
        }
    }

    /**
     * Restores the state of a fresh instance, so the next cursor is treated as an initial load.
     */
    public final void reset() {
        newMessageIds = new LinkedList();
        knownMessageIds = new HashSet();
        currentRevealId = null;
        initialLoad = true;
        lastTimestamp = 0;
    }

    public final Long peekNewId() {
        return newMessageIds.peek();
    }

    public final boolean containsNewId(final long id) {
        return newMessageIds.contains(id);
    }

    public final boolean isRevealedId(final long mId) {
        // The Long is unboxed for the comparison, so null is ruled out first.
        return this.currentRevealId != null && this.currentRevealId == mId;
    }

    @Override
    public final void onItemBound(final MessageListItemWrapperView messageListItemWrapperView) {
        final Long peekNewId = this.peekNewId();
        // A row is revealed only when it matches the queue head, which keeps reveals in order; any
        // other bound row just logs a warning.
        if (peekNewId != null && messageListItemWrapperView.getBoundRowId() == peekNewId) {
            this.currentRevealId = this.newMessageIds.poll();
            return;
        }
        com.google.android.apps.babel.util.BabelLog.warn("Babel", "[MessageCursorAdapter] onRevealFinished called when the new message queue was empty.");
    }
}
