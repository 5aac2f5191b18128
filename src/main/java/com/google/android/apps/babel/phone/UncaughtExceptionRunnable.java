/*
 * Forwards an uncaught exception and its thread to the application's default handler when run, so
 * the handler can be called later.
 */
package com.google.android.apps.babel.phone;

final class UncaughtExceptionRunnable implements Runnable {
    private EsApplication application;
    private Thread thread;
    private Throwable throwable;

    UncaughtExceptionRunnable(EsApplication application, Thread thread, Throwable throwable) {
        this.application = application;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // The handler is read from the application at run time.
        this.application.defaultExceptionHandler.uncaughtException(this.thread, this.throwable);
    }
}
