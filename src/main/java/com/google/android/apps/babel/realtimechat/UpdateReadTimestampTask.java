/*
 * Task whose execute builds a ConversationStore for its account and passes it, with the read
 * timestamp given at construction, to ContentHelper.applyReadTimestamp.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;

public final class UpdateReadTimestampTask extends BaseChatTask {
    private long readTimestamp;

    public UpdateReadTimestampTask(final BabelAccount account, final long readTimestamp) {
        super(account);
        this.readTimestamp = readTimestamp;
    }

    @Override
    public final void execute() {
        ContentHelper.applyReadTimestamp(new ConversationStore(this.mAccount), this.readTimestamp);
    }
}
