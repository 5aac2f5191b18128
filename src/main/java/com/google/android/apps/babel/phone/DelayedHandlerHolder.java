/*
 * Static holder for one delayed clear at a time on a Handler. scheduleAutoClear posts
 * ClearHandlerTask 15 seconds out, and the task nulls pendingHandler when it fires;
 * cancelAutoClear removes the callback first and nulls the field itself.
 */
package com.google.android.apps.babel.phone;

import android.os.Handler;

final class DelayedHandlerHolder
{

    private static final Runnable clearTask = new ClearHandlerTask();
    /**
     * Non-null exactly while a clear is armed; ClearHandlerTask writes it directly.
     */
    static Handler pendingHandler;

    private DelayedHandlerHolder()
    {
    }

    public static void cancelAutoClear()
    {
        if(pendingHandler != null)
        {
            pendingHandler.removeCallbacks(clearTask);
            pendingHandler = null;
        }
    }

    public static void scheduleAutoClear(Handler handler)
    {
        // Calls made while a clear is armed are ignored, even with a different handler, so the
        // first 15-second window is never extended.
        if(pendingHandler == null)
        {
            pendingHandler = handler;
            pendingHandler.postDelayed(clearTask, 15000L);
        }
    }

}
