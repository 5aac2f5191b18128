package com.google.android.apps.babel.hangout;

/**
 * Runnable that holds a service and calls StressService.access$2500 on it.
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
