/*
 * Carries a conversation id and upper-bound timestamp, taken from a server delete notification or
 * from direct arguments, and applies the deletion to a ConversationStore when deleteFromDatabase
 * is called. The deleted flag starts false and afterwards holds the store's result.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.protocol.ServerUpdate$DeleteConversationNotification;

public final class DeleteConversationOp extends RealTimeChatUpdate {
    String mConversationId;
    boolean deleted;
    long upperBoundTimestamp;

    public DeleteConversationOp(final ServerUpdate$DeleteConversationNotification notification) {
        this.mConversationId = notification.conversationId;
        this.upperBoundTimestamp = notification.upperBoundTimestamp;
        this.deleted = false;
    }

    public DeleteConversationOp(final String mConversationId, final long upperBoundTimestamp) {
        this.mConversationId = mConversationId;
        this.upperBoundTimestamp = upperBoundTimestamp;
        this.deleted = false;
    }

    /**
     * Conversation observers are notified after the delete call whether or not it reported a
     * deletion.
     */
    public final void deleteFromDatabase(final ConversationStore st) {
        this.deleted = st.deleteConversation(this.mConversationId, this.upperBoundTimestamp);
        ContentHelper.notifyConversationsChanged(st);
    }
}
