package com.google.android.apps.babel.service;

/**
 * Runnable used to submit a request on the main thread
 */
final class SubmitRequestRunnable implements Runnable {
    private BackgroundLoader loader;
    private CancellableTask request;

    /* pp */ SubmitRequestRunnable(BackgroundLoader loader, CancellableTask request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        // Runs on the main thread via postToMain, which satisfies submitRequest's main-thread
        // check. The result is ignored.
        loader.submitRequest(request);
    }
}
