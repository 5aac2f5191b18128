/*
 * Runnable that sets DelayedHandlerHolder.pendingHandler back to null, so a later
 * scheduleAutoClear call can arm a new clear.
 */
package com.google.android.apps.babel.phone;

// Referenced classes of package com.google.android.apps.babel.phone:
//            DelayedHandlerHolder

final class ClearHandlerTask
    implements Runnable
{

    ClearHandlerTask()
    {
    }

    public final void run()
    {
        DelayedHandlerHolder.pendingHandler = null;
    }
}
