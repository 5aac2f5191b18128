/*
 * Background task for one account that has an SMS/MMS importer sync deleted messages for a single
 * conversation, and that aborts the importer when the task is cancelled.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.sms.SmsMmsImporter;

final class ConversationSmsTask extends AccountBackgroundTask {
    private final String mConversationId;
    private final SmsMmsImporter smsSender;

    public ConversationSmsTask(BabelAccount babelAccount, String conversationId) {
        super(babelAccount);
        this.mConversationId = conversationId;
        // The importer is created up front, so cancel aborts the same instance that run uses.
        this.smsSender = new SmsMmsImporter(EsApplication.getContext(), this.mAccount);
    }

    @Override
    protected final void run() {
        // Accounts without a participant id skip the sync.
        if (this.mAccount.hasParticipantId()) {
            this.smsSender.syncDeletedMessages(this.mConversationId);
        }
    }

    @Override
    protected final void cancel() {
        this.smsSender.abort();
    }
}
