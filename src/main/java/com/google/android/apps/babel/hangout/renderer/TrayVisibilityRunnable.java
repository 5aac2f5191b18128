package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

/**
 * Runnable to update visibility of the tray item placeholder
 */
final class TrayVisibilityRunnable
        implements Runnable {
    private ParticipantRenderer tray;

    TrayVisibilityRunnable(ParticipantRenderer tray) {
        this.tray = tray;
    }

    @Override
    public final void run() {
        // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
        tray.placeholder.setVisibility(tray.highlighted ? View.VISIBLE : View.INVISIBLE);
    }
}
