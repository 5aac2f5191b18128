package com.google.android.apps.babel.phone;

/**
 * When run, shuts down the activity held by the given SignInCallback.
 */
final class ServiceShutdownRunnable implements Runnable {
    private SignInCallback controller;

    ServiceShutdownRunnable(SignInCallback controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.activity.shutdown();
    }
}
