/*
 * Chat task that applies one notification level for its account. execute passes the level and the
 * task's request queue to ContentHelper.setNotificationLevel over a new ConversationStore.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;

public final class SetNotificationLevelAction extends BaseChatTask {
    private int level;

    public SetNotificationLevelAction(BabelAccount babelaccount, int i) {
        super(babelaccount);
        level = i;
    }

    @Override
    public final void execute() {
        ContentHelper.setNotificationLevel(new ConversationStore(mAccount), requestQueue, level);
    }
}
