package com.google.android.apps.babel.phone;

/**
 * When run, re-checks the account state of the activity held by the given SignInCallback.
 */
final class ServiceShutdownRunnable implements Runnable {
    private SignInCallback controller;

    ServiceShutdownRunnable(SignInCallback controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.activity.handleAccountState();
    }
}
