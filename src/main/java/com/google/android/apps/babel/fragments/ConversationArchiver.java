/*
 * Archives conversations for one account and keeps the most recent group of archives for undo. A
 * single archive either goes to the undo bar or straight to the chat service. Each single archive
 * is also added to a group, and the group's size sets the toast text; the toast's undo sends that
 * group back with flag false. The group survives recreation through onSaveInstanceState and
 * setArchivedConversations. archiveBatch sends a whole list in one service call.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConversationArchiver
{
    private final BabelAccount mAccount;
    /**
     * The current undo group: archives less than a second apart collect here. It stays null until
     * the first archive or a restore.
     */
    ArrayList<ConversationListFragment.ConversationArchiverConversation> archivedConversations;
    ConversationListFragment fragment;
    /**
     * Time of the previous archive, used to decide whether the next archive joins the current
     * group.
     */
    private long lastArchiveTime;
    private final UndoBar undoBar;

    // Unarchives the conversations just archived (the toast's undo) and hides the toast.
    static void undoArchive(ConversationArchiver archiver)
    {
        // With nothing pending, nothing is unarchived and the toast stays as it is.
        if ((archiver.archivedConversations != null) && (archiver.archivedConversations.size() > 0))
        {
            archiver.archive(archiver.archivedConversations, false);
            // Cleared so the same batch is not unarchived again on a later call.
            archiver.archivedConversations = null;
            archiver.fragment.toastBar.hide();
        }
    }

    /**
     * Sends the given list in one request with flag true; the list is not added to the undo group.
     */
    static void archiveBatch(ConversationArchiver archiver, List conversations)
    {
        archiver.archive(conversations, true);
    }

    public ConversationArchiver(ConversationListFragment listFragment, BabelAccount account)
    {
        this.fragment = listFragment;
        this.lastArchiveTime = 0L;
        this.undoBar = new UndoBar(this);
        this.mAccount = account;
    }

    /**
     * Notifies the list listener of each removal first, then sends all ids and timestamps as
     * parallel arrays in a single service call. The flag is passed through unchanged.
     */
    private void archive(List<ConversationListFragment.ConversationArchiverConversation> conversations, boolean flag)
    {
        int count = conversations.size();
        String[] conversationIds = new String[count];
        long[] timestamps = new long[count];
        int j = 0;
        Iterator<ConversationListFragment.ConversationArchiverConversation> iterator = conversations.iterator();
        while (iterator.hasNext())
        {
            ConversationListFragment.ConversationArchiverConversation conversation = iterator.next();
            conversationIds[j] = conversation.conversationId;
            timestamps[j] = conversation.timestamp;
            j++;
            this.fragment.listener.onConversationRemoved(conversation.conversationId);
        }
        RealTimeChatService.archiveConversations(this.mAccount, conversationIds, timestamps, flag);
    }

    private void archiveConversation(String conversationId, long timestamp, boolean flag)
    {
        this.fragment.listener.onConversationRemoved(conversationId);
        RealTimeChatService.archiveConversation(this.mAccount, conversationId, timestamp, flag);
    }

    private void updateUndoMessage(int count)
    {
        // Two or more entries use the counted message, one entry uses the single message, and zero
        // shows nothing.
        if (count > 1)
        {
            String message = this.fragment.getResources().getString(R.string.n_conversations_archived, new Object[] { Integer.valueOf(count) });
            this.fragment.toastBar.show(new ListChangeForwarder(this), message);
            return;
        }
        if (count == 1)
        {
            String message = this.fragment.getResources().getString(R.string.conversation_archived);
            this.fragment.toastBar.show(new ListChangeForwarder(this), message);
        }
    }

    public final void archive(String conversationId, long timestamp)
    {
        // When the undo bar does not take the entry, the conversation is sent to the service at
        // once.
        if (!this.undoBar.add(new ConversationListFragment.ConversationArchiverConversation(conversationId, timestamp)))
            archiveConversation(conversationId, timestamp, true);
        long now = System.currentTimeMillis();
        if (this.archivedConversations != null)
        {
            // Archives more than a second apart start a new undo group
            if (now - this.lastArchiveTime > 1000L)
                this.archivedConversations.clear();
        }
        else
            this.archivedConversations = new ArrayList<ConversationListFragment.ConversationArchiverConversation>();
        this.lastArchiveTime = now;
        this.archivedConversations.add(new ConversationListFragment.ConversationArchiverConversation(conversationId, timestamp));
        updateUndoMessage(this.archivedConversations.size());
    }

    /**
     * Sends the single request with flag false and skips both the undo bar and the undo group.
     */
    public final void archiveWithoutUndo(String conversationId, long timestamp)
    {
        archiveConversation(conversationId, timestamp, false);
    }

    public final void hideUndoBar()
    {
        this.undoBar.hide();
    }

    public final void onSaveInstanceState(Bundle outState)
    {
        // An empty or null group saves nothing, so a restore finds no key.
        if ((this.archivedConversations != null) && (this.archivedConversations.size() > 0))
            outState.putParcelableArrayList("last_archived", this.archivedConversations);
    }

    public final void removeUndoEntry(String conversationId)
    {
        this.undoBar.removeEntry(conversationId);
    }

    /**
     * Replaces the undo group, for example with a restored list, and shows the matching toast. The
     * list must not be null.
     */
    public final void setArchivedConversations(ArrayList<ConversationListFragment.ConversationArchiverConversation> conversations)
    {
        this.archivedConversations = conversations;
        updateUndoMessage(this.archivedConversations.size());
    }

    public final void showUndoBar()
    {
        this.undoBar.show();
    }
}
