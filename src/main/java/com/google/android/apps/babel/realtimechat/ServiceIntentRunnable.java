/*
 * Puts off handling of an intent: when run, it passes the stored intent, RequestResult callback
 * and extra object to the static RealTimeChatService.processIntent on the thread that runs it.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Intent;

// Referenced classes of package com.google.android.apps.babel.realtimechat:
//            RequestResult, RealTimeChatService

final class ServiceIntentRunnable
    implements Runnable
{

    private RequestResult callback;
    private Object extra;
    private Intent intent;
    private RealTimeChatService service;

    ServiceIntentRunnable(RealTimeChatService realtimechatservice, Intent intent1, RequestResult requestresult, Object obj)
    {
        service = realtimechatservice;
        intent = intent1;
        callback = requestresult;
        extra = obj;
    }

    @Override
    public final void run()
    {
        // processIntent is static, so the call goes through the class, not through the stored
        // service instance.
        RealTimeChatService.processIntent(intent, callback, extra);
    }
}
