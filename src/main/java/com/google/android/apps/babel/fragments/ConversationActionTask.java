/*
 * A titled runnable that, when run, queues a request for the fragment's account and conversation
 * id. Both values are read at run time, not when the task is built.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.phone.TitledRunnable;

final class ConversationActionTask extends TitledRunnable {
    private ConversationFragment fragment;

    ConversationActionTask(ConversationFragment conversationFragment, String str) {
        super(str);
        this.fragment = conversationFragment;
    }

    @Override
    public final void run() {
        AsyncTaskQueue.enqueueAccountRequest(this.fragment.mAccount, this.fragment.mConversationId);
    }
}
