/*
 * Wraps one call to the static RealTimeChatService.processPendingRequests so it can be handed to
 * anything that runs Runnables; the call takes no arguments.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

// Referenced classes of package com.google.android.apps.babel.realtimechat:
//            RealTimeChatService

final class ServiceTaskRunnable
    implements Runnable
{

    private BabelAccount context;
    private long delayMs;
    private RealTimeChatService service;

    ServiceTaskRunnable(RealTimeChatService realtimechatservice, BabelAccount babelaccount, long l)
    {
        service = realtimechatservice;
        context = babelaccount;
        delayMs = l;
    }

    @Override
    public final void run()
    {
        // This call gets none of the account, service or delay values given to the constructor.
        RealTimeChatService.processPendingRequests();
    }
}
