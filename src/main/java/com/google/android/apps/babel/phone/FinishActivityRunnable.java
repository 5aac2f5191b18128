/*
 * Holds a dialog activity and calls its finish method when this Runnable is run.
 */
package com.google.android.apps.babel.phone;

final class FinishActivityRunnable implements Runnable {
    private DndDialogActivity activity;

    FinishActivityRunnable(DndDialogActivity dndDialogActivity) {
        this.activity = dndDialogActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
