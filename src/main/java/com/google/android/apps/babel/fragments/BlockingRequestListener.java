package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            BlockingServerRequestHandler, ResponseDispatchRunnable, ErrorReportRunnable

final class BlockingRequestListener extends RealtimeChatCallbacks
{

    final BlockingServerRequestHandler handler;

    BlockingRequestListener(BlockingServerRequestHandler blockingserverrequesthandler)
    {
        super();
        handler = blockingserverrequesthandler;
    }

    @Override
    public final void onOperationResult(int i, RequestResult requestresult)
    {
        ServerResponse serverresponse = requestresult.getResponse();
        // Results for every request arrive here; only this handler's request id with the expected
        // response type is dispatched.
        if(i == handler.requestId && handler.getResponseClass().isInstance(serverresponse))
        {
            int j = serverresponse.responseHeader.responseStatus;
            // Posted to handler.mHandler, so the response is processed on that Handler's thread
            // rather than the caller's.
            handler.mHandler.post(new ResponseDispatchRunnable(this, j, requestresult));
        }
    }

    @Override
    public final void onRequestFailed(int i, BabelAccount babelaccount, ServerRequest serverrequest, Exception exception)
    {
        // Failures are filtered the same way, matching the request id and the request class
        // instead of the response class.
        if(i == handler.requestId && handler.getRequestClass().isInstance(serverrequest))
            handler.mHandler.post(new ErrorReportRunnable(this, exception));
    }
}
