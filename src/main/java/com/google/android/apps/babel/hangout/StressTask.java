package com.google.android.apps.babel.hangout;

/**
 * Runnable that holds a service and calls StressService.changeState on it.
 */
final class StressTask implements Runnable {
    private StressService service;

    StressTask(StressService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.changeState();
    }
}
