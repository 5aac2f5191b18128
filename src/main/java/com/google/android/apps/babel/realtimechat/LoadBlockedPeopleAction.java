/*
 * Chat task whose execute queues a single LoadBlockedPeopleRequest on the task's request queue for
 * its account.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.OzServerRequest;

public final class LoadBlockedPeopleAction extends BaseChatTask {
    public LoadBlockedPeopleAction(BabelAccount babelaccount) {
        super(babelaccount);
    }

    @Override
    public final void execute() {
        requestQueue.addRequest(new OzServerRequest.LoadBlockedPeopleRequest());
    }
}
