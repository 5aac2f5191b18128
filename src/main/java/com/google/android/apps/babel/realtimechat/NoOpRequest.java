/*
 * A chat task whose execute does nothing, so running it adds no request to the queue.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

public final class NoOpRequest extends BaseChatTask
{
    private int requestId;

    public NoOpRequest(BabelAccount babelaccount, int i)
    {
        super(babelaccount);
        requestId = i;
    }

    @Override
    public final void execute()
    {
    }
}
