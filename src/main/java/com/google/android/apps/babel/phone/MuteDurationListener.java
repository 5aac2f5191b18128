/*
 * Dialog click handler that sets an account's do-not-disturb expiration from a chosen duration,
 * then runs an optional callback.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

import com.google.android.apps.babel.content.BabelAccount;

final class MuteDurationListener implements DialogInterface.OnClickListener {
    private EsApplication application;
    /**
     * Durations are indexed by the clicked item position and are in minutes. The value -1 is
     * passed through unchanged.
     */
    private int[] durations;
    private BabelAccount account;
    private Runnable onSelectRunnable;

    MuteDurationListener(EsApplication application, int[] durations, BabelAccount account, Runnable runnable) {
        this.application = application;
        this.durations = durations;
        this.account = account;
        this.onSelectRunnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.durations[which] == -1) {
            EsApplication.setDndExpirationAndNotify(this.account, -1);
        } else {
            // The expiration is stored in microseconds since the epoch.
            long currentTimeMicros = System.currentTimeMillis() * 1000;
            // The cast to long comes before multiplying, because int overflows above about 35
            // minutes. For example, 30 minutes gives 1,800,000,000 microseconds.
            long durationMicros = ((((long) this.durations[which]) * 60) * 1000) * 1000;
            EsApplication.setDndExpirationAndNotify(this.account, currentTimeMicros + durationMicros);
        }
        // The callback runs on both paths, once the expiration is set.
        if (this.onSelectRunnable != null) {
            this.onSelectRunnable.run();
        }
    }
}
