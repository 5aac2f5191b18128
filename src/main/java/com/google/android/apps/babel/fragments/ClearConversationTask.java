/*
 * Titled background task that empties the fragment's current conversation in local storage inside
 * one transaction and then tells observers that conversation data changed.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.TitledRunnable;

final class ClearConversationTask extends TitledRunnable {
    private ConversationFragment fragment;

    ClearConversationTask(ConversationFragment conversationFragment, String str) {
        super(str);
        fragment = conversationFragment;
    }

    @Override
    public final void run() {
        // The account and conversation id are read from the fragment when run() executes, not when
        // the task is built.
        ConversationStore conversationStore = new ConversationStore(fragment.mAccount);
        conversationStore.openDatabase();
        conversationStore.beginTransaction();
        try {
            conversationStore.clearConversation(fragment.mConversationId);
            // If clearConversation throws, this line is skipped and endTransaction still runs in
            // the finally block without the success mark.
            conversationStore.setTransactionSuccessful();
        } finally {
            conversationStore.endTransaction();
        }
        // This notification is sent only after the transaction has ended.
        ContentHelper.notifyConversationsChanged(fragment.mAccount);
    }
}
