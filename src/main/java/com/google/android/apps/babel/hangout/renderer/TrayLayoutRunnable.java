/*
 * Runnable that fixes a tile button's width to leftPadding and its height to bottomPadding,
 * setting both the minimum and the maximum, then updates the padding.
 */
package com.google.android.apps.babel.hangout.renderer;

/**
 * Runnable to update tray layout constraints
 */
final class TrayLayoutRunnable
        implements Runnable {
    private ParticipantRenderer tray;

    TrayLayoutRunnable(ParticipantRenderer tray) {
        this.tray = tray;
    }

    @Override
    public final void run() {
        tray.button.setMinimumWidth(tray.leftPadding);
        tray.button.setMinimumHeight(tray.bottomPadding);
        tray.button.setMaxWidth(tray.leftPadding);
        tray.button.setMaxHeight(tray.bottomPadding);
        tray.updatePadding();
    }
}
