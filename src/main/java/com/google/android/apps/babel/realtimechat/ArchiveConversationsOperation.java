/*
 * Archives or unarchives conversations on the server and in the local store. execute first queues
 * one server request per target on the inherited requestQueue, skipping room conversations. It
 * then opens a ConversationStore, prepares it and applies a ConversationViewUpdate to each target
 * inside one transaction. After that transaction ends, it tells observers that the conversation
 * list changed.
 */
package com.google.android.apps.babel.realtimechat;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ViewModificationNotification;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.List;

public final class ArchiveConversationsOperation extends BaseChatTask {
    private final List<ArchiveTarget> archiveTargets;
    private final boolean archived;

    /**
     * This public form always archives exactly one conversation. It wraps the conversation in a
     * fresh ArrayList holding a single target.
     */
    public ArchiveConversationsOperation(BabelAccount babelAccount, String conversationId, long timestamp) {
        super(babelAccount);
        this.archiveTargets = new ArrayList();
        this.archiveTargets.add(new ArchiveTarget(conversationId, timestamp));
        this.archived = true;
    }

    /**
     * The targets list is stored as passed, not copied, so changes the caller makes to it before
     * execute are seen.
     */
    ArchiveConversationsOperation(BabelAccount babelAccount, List<ArchiveTarget> targets, boolean archived) {
        super(babelAccount);
        this.archiveTargets = targets;
        this.archived = archived;
    }

    @Override
    public final void execute() {
        for (ArchiveTarget archiveTarget : this.archiveTargets) {
            // Room conversations get no server request, but the loop below still updates their
            // view locally.
            if (!ConversationStore.isRoomConversationId(archiveTarget.conversationId)) {
                ServerRequest.ArchiveConversationRequest archiveConversationRequest = new ServerRequest.ArchiveConversationRequest(archiveTarget.conversationId, archiveTarget.timestamp, this.archived);
                this.requestQueue.addRequest(archiveConversationRequest);
            }
        }
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        conversationStore.prepare();
        // The archived flag maps to view type 2, and unarchiving maps to 1. This value is the only
        // thing that differs in the ViewModificationNotification built for each target.
        int viewType = this.archived ? 2 : 1;
        conversationStore.beginTransaction();
        try {
            for (ArchiveTarget archiveTarget2 : this.archiveTargets) {
                if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                    BabelLog.debug("Babel", "updateConversationViewLocally conversationId: " + archiveTarget2.conversationId);
                }
                ServerUpdate$ViewModificationNotification viewModificationNotification = new ServerUpdate$ViewModificationNotification(archiveTarget2.conversationId, viewType);
                new ConversationViewUpdate(viewModificationNotification).applyAndNotify(conversationStore);
            }
            // This line is reached only if every applyAndNotify call returns normally. If one
            // throws, the finally block ends the transaction without marking it successful.
            conversationStore.setTransactionSuccessful();
        } finally {
            conversationStore.endTransaction();
        }
        // Observers are notified only after endTransaction, so they are not told about changes
        // that are still uncommitted.
        ContentHelper.notifyConversationsChanged(conversationStore);
    }
}
