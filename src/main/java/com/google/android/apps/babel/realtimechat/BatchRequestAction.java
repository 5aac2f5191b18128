/*
 * Wraps a prebuilt list of server requests as a chat task for one account.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.List;

final class BatchRequestAction extends BaseChatTask {
    private RealTimeChatService service;
    private List requests;

    BatchRequestAction(RealTimeChatService realtimechatservice, BabelAccount babelaccount, List list) {
        super(babelaccount);
        service = realtimechatservice;
        requests = list;
    }

    @Override
    public final List<ServerRequest> getRequests() {
        return requests;
    }
}
