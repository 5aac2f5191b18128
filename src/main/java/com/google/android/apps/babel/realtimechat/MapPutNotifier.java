/*
 * Puts key and value into the shared RealTimeChatService.nameCache under its lock, then passes the
 * pair to every registered listener's onNameChanged, the same steps ConversationNameNotifier runs.
 */
package com.google.android.apps.babel.realtimechat;

import java.util.Iterator;

final class MapPutNotifier
    implements Runnable
{

    private String key;
    private String value;

    MapPutNotifier(String s, String s1)
    {
        key = s;
        value = s1;
    }

    @Override
    public final void run()
    {
        synchronized (RealTimeChatService.nameCache)
        {
            RealTimeChatService.nameCache.put(key, value);
        }
        // The listener list is walked after the lock is released, so listeners are not called
        // while the cache is locked.
        for (Iterator iterator = RealTimeChatService.listeners.iterator(); iterator.hasNext();)
        {
            RealtimeChatCallbacks realtimechatcallbacks = (RealtimeChatCallbacks)iterator.next();
            realtimechatcallbacks.onNameChanged(key, value);
        }
    }
}
