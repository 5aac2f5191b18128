/*
 * Creates threads named "AsyncTask #1", "AsyncTask #2" and so on. The atomic counter gives each
 * thread a distinct number even when threads are created concurrently.
 */
package com.google.android.apps.babel.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory implements ThreadFactory
{
    private final AtomicInteger mCount;
    
    AsyncTaskThreadFactory() {
        this.mCount = new AtomicInteger(1);
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "AsyncTask #" + this.mCount.getAndIncrement());
    }
}
