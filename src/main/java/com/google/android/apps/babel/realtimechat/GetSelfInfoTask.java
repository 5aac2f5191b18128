/*
 * Sends a self-info request for an account by putting it on requestQueue, carrying the retry flag
 * given at construction.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$GetSelfInfoRequest;

public final class GetSelfInfoTask extends BaseChatTask
{
    /**
     * Set once in the constructor, so every execute call sends the same retry setting.
     */
    private final boolean mWithRetry;

    public GetSelfInfoTask(BabelAccount account, boolean withRetry)
    {
        super(account);
        mWithRetry = withRetry;
    }

    @Override
    public final void execute()
    {
        ServerRequest$GetSelfInfoRequest request = new ServerRequest$GetSelfInfoRequest(mWithRetry);
        requestQueue.addRequest(request);
    }
}
