/*
 * SMS sync task whose run step does nothing once cancel has been called.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;

final class CancellableAccountSyncTask extends SmsSyncTask {
    /**
     * Volatile, so a cancel made on one thread is seen by the thread that runs the task.
     */
    private volatile boolean cancelled = false;

    public CancellableAccountSyncTask(BabelAccount babelAccount) {
        super(babelAccount);
    }

    @Override
    protected final void run() {
        if (!cancelled) {
            // Without a participant id, the sync is only flagged as requested rather than run now.
            if (!mAccount.hasParticipantId()) {
                mAccount.setSyncRequested(true);
            } else {
                ContentHelper.updateSmsConversations(new ConversationStore(mAccount));
                smsSender.firstTimeAndIncrementalSync();
            }
        }
    }

    @Override
    protected final void cancel() {
        super.cancel();
        cancelled = true;
    }
}
