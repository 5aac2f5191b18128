/*
 * Stores one key-value pair in the shared RealTimeChatService.nameCache, then calls onNameChanged
 * with that pair on each listener in RealTimeChatService.listeners when run.
 */
package com.google.android.apps.babel.realtimechat;

import java.util.Iterator;

final class ConversationNameNotifier
    implements Runnable
{

    private String key;
    private String value;

    ConversationNameNotifier(String s, String s1)
    {
        key = s;
        value = s1;
    }

    @Override
    public final void run()
    {
        // Only the put holds the cache lock; listeners are called after it is released, so a
        // listener that reads nameCache already sees the new value.
        synchronized (RealTimeChatService.nameCache)
        {
            RealTimeChatService.nameCache.put(key, value);
        }
        for (Iterator iterator = RealTimeChatService.listeners.iterator(); iterator.hasNext();)
        {
            RealtimeChatCallbacks realtimechatcallbacks = (RealtimeChatCallbacks)iterator.next();
            realtimechatcallbacks.onNameChanged(key, value);
        }
    }
}
