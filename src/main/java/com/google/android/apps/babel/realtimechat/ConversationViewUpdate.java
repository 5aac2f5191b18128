/*
 * Holds a conversation id and a new view value, taken from a server view-modification notification
 * or passed in directly, and writes them into a ConversationStore. applyAndNotify also hides or
 * shows the conversation when the store tracks it.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.protocol.ServerUpdate$ViewModificationNotification;

public final class ConversationViewUpdate extends RealTimeChatUpdate
{
    private String mConversationId;
    private int newView;

    public ConversationViewUpdate(ServerUpdate$ViewModificationNotification viewMod)
    {
        mConversationId = viewMod.conversationId;
        newView = viewMod.newView;
    }

    public ConversationViewUpdate(String conversationId, int newView)
    {
        mConversationId = conversationId;
        this.newView = newView;
    }

    public final void applyAndNotify(ConversationStore conversationStore)
    {
        conversationStore.updateConversationView(mConversationId, newView);
        if (ConversationStore.isTrackedConversation(mConversationId))
        {
            // A view value of 2 hides the conversation, and every other value, including 0, shows
            // it. Both calls are tagged with VIEW_SOURCE.
            if (newView == 2)
            {
                conversationStore.hideConversation(mConversationId, ContentHelper.VIEW_SOURCE);
            }
            else
            {
                conversationStore.showConversation(mConversationId, ContentHelper.VIEW_SOURCE);
            }
        }
    }

    /**
     * Stores the view only and skips the hide/show step that applyAndNotify performs for tracked
     * conversations.
     */
    public final void applyViewChange(ConversationStore conversationStore)
    {
        conversationStore.updateConversationView(mConversationId, newView);
    }
}
