/*
 * When run, calls onSyncStarted on each listener in RealTimeChatService.listeners; listeners get
 * no arguments, so the stored watermark notification does not reach them.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;

import java.util.Iterator;

final class WatermarkNotifier
    implements Runnable
{

    private ServerUpdate$WatermarkNotification watermark;

    WatermarkNotifier(ServerUpdate$WatermarkNotification watermarknotification)
    {
        watermark = watermarknotification;
    }

    @Override
    public final void run()
    {
        RealtimeChatCallbacks realtimechatcallbacks;
        // The callback sits in the update clause and runs after each next() assignment, once per
        // listener.
        for (Iterator iterator = RealTimeChatService.listeners.iterator(); iterator.hasNext(); realtimechatcallbacks.onSyncStarted())
            realtimechatcallbacks = (RealtimeChatCallbacks)iterator.next();

    }
}
