/*
 * Chat task that, when executed, adds one SetDndPresenceRequest carrying the dndUntil value to the
 * request queue.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$SetDndPresenceRequest;

public final class SetDndPresenceRequest extends BaseChatTask
{
    private long dndUntil;

    /**
     * The constructor is package-private, so only classes in realtimechat can create this request.
     */
    SetDndPresenceRequest(BabelAccount babelaccount, long l)
    {
        super(babelaccount);
        dndUntil = l;
    }

    @Override
    public final void execute()
    {
        ServerRequest$SetDndPresenceRequest setdndpresencerequest = new ServerRequest$SetDndPresenceRequest(dndUntil);
        requestQueue.addRequest(setdndpresencerequest);
    }
}
