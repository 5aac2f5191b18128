/*
 * Batches conversation archive requests: hide() opens a batch, add() and removeEntry() change it,
 * and show() sends it through ConversationArchiver.archiveBatch and closes it. A null pending list
 * means no batch is open.
 */
package com.google.android.apps.babel.fragments;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects the conversations archived between hide() and show() and archives them in one request
 * when show() is called. Outside such a batch add() takes nothing.
 */
final class UndoBar {
    private final ConversationArchiver archiver;
    private ArrayList<ConversationListFragment.ConversationArchiverConversation> pending;

    UndoBar(ConversationArchiver archiver) {
        this.archiver = archiver;
    }

    /**
     * Returns false when no batch is open, so the caller knows the conversation was not queued.
     */
    final boolean add(ConversationListFragment.ConversationArchiverConversation conversation) {
        if (this.pending == null) {
            return false;
        }
        this.pending.add(conversation);
        return true;
    }

    final void hide() {
        // Replaces any open batch with an empty one.
        this.pending = new ArrayList<ConversationListFragment.ConversationArchiverConversation>();
    }

    final void removeEntry(String conversationId) {
        if (this.pending == null) {
            return;
        }
        Iterator<ConversationListFragment.ConversationArchiverConversation> iterator = this.pending.iterator();
        while (iterator.hasNext()) {
            // Removes every entry with this id, duplicates included.
            if (iterator.next().conversationId.equals(conversationId)) {
                iterator.remove();
            }
        }
    }

    final void show() {
        ArrayList<ConversationListFragment.ConversationArchiverConversation> batch = this.pending;
        // The batch is detached before archiving, so further add() calls return false; an empty
        // batch sends no request.
        this.pending = null;
        if (batch != null && batch.size() > 0) {
            ConversationArchiver.archiveBatch(this.archiver, batch);
        }
    }
}
