/*
 * Creates unnamed threads at priority 1, which is Thread.MIN_PRIORITY, the lowest Java thread
 * priority.
 */
package com.google.android.apps.babel.network;

import java.util.concurrent.ThreadFactory;

final class PriorityThreadFactory implements ThreadFactory
{
    @Override
    public final Thread newThread(final Runnable target) {
        final Thread thread = new Thread(target);
        thread.setPriority(1);
        return thread;
    }
}
