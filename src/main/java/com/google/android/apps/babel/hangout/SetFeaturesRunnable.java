/*
 * Calls HangoutSupportChecker.evaluateSupport with its checker; HangoutFeatures.initFeaturesAsync
 * runs it on a dedicated thread.
 */
package com.google.android.apps.babel.hangout;

final class SetFeaturesRunnable implements Runnable {
    private HangoutSupportChecker features;

    SetFeaturesRunnable(HangoutSupportChecker features) {
        this.features = features;
    }

    @Override
    public final void run() {
        HangoutSupportChecker.evaluateSupport(features);
    }
}
