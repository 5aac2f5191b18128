package com.google.android.apps.babel.hangout;

/**
 * Runnable that holds a fragment and calls NfcHangoutFragment.onTransferComplete on it.
 */
final class VibrationStopTask implements Runnable {
    private NfcHangoutFragment fragment;

    VibrationStopTask(NfcHangoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.onTransferComplete();
    }
}
