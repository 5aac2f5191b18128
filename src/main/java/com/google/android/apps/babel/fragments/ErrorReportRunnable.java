/*
 * Runnable that passes a captured exception to the owning listener's handler through onFailure
 * when it runs.
 */
package com.google.android.apps.babel.fragments;

final class ErrorReportRunnable implements Runnable {
    private Exception error;
    private BlockingRequestListener owner;

    ErrorReportRunnable(BlockingRequestListener blockingRequestListener, Exception exception) {
        owner = blockingRequestListener;
        error = exception;
    }

    @Override
    public final void run() {
        owner.handler.onFailure(error);
    }
}
