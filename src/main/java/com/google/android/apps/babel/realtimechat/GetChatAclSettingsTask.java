/*
 * Task whose execute queues a chat ACL settings request on the inherited request queue for its
 * account.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.OzServerRequest$GetChatAclSettingsRequest;

public final class GetChatAclSettingsTask extends BaseChatTask {
    public GetChatAclSettingsTask(final BabelAccount account) {
        super(account);
    }
    
    @Override
    public final void execute() {
        this.requestQueue.addRequest(new OzServerRequest$GetChatAclSettingsRequest());
    }
}
