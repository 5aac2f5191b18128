/*
 * Dialog cancel listener that runs an optional callback when the dialog is cancelled.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

final class RunOnCancelListener implements DialogInterface.OnCancelListener {
    private EsApplication application;
    private Runnable onCancelRunnable;

    RunOnCancelListener(EsApplication application, Runnable runnable) {
        this.application = application;
        this.onCancelRunnable = runnable;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A null runnable makes cancellation do nothing here.
        if (this.onCancelRunnable != null) {
            this.onCancelRunnable.run();
        }
    }
}
