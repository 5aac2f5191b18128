/*
 * Task that queues one request setting a single configuration bit, chosen by index, to the given
 * boolean. execute adds the request to the task's queue and does no local work.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$SetConfigurationBitRequest;

public final class SetConfigurationBitAction extends BaseChatTask
{
    private boolean mValue;
    private int mWhichBit;

    public SetConfigurationBitAction(BabelAccount account, int whichBit, boolean value)
    {
        super(account);
        this.mWhichBit = whichBit;
        this.mValue = value;
    }

    @Override
    public final void execute()
    {
        this.requestQueue.addRequest(new ServerRequest$SetConfigurationBitRequest(this.mWhichBit, this.mValue));
    }
}
