/*
 * Runs a looper thread whose RequestHandler is created on that thread and published through
 * mHandler. start returns only after run has assigned the handler under handlerLock, so callers
 * may use mHandler immediately afterwards.
 */
package com.google.android.apps.babel.realtimechat;

import android.os.Handler;
import android.os.Looper;

final class RequestDispatchThread extends Thread
{
    public Handler mHandler;
    final RequestWriter requestWriter;
    private final Object handlerLock;

    RequestDispatchThread(final RequestWriter requestWriter) {
        super();
        this.handlerLock = new Object();
        this.requestWriter = requestWriter;
    }

    // Blocks until the looper thread has created its handler.
    @Override
    public final void start() {
        super.start();
        synchronized (this.handlerLock) {
            // The loop re-checks mHandler after each wakeup, and an interrupt is swallowed and the
            // wait resumes.
            while (this.mHandler == null) {
                try {
                    this.handlerLock.wait();
                }
                catch (InterruptedException ex) {}
            }
        }
    }

    @Override
    public final void run() {
        Looper.prepare();
        final RequestHandler mHandler = new RequestHandler(this);
        synchronized (this.handlerLock) {
            this.mHandler = mHandler;
            // Assigning and notifying under the same lock wakes the caller blocked in start and
            // makes the new handler visible to it.
            this.handlerLock.notify();
        }
        Looper.loop();
    }
}
