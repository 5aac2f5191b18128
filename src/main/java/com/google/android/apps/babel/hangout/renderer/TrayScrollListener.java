/*
 * On each scroll of the tray, hands the new horizontal offset to every participant tile, walking
 * participantTiles while holding the tray's mLock for the whole loop.
 */
package com.google.android.apps.babel.hangout.renderer;

/**
 * Moves the GL tiles with the tray's scroll view.
 */
final class TrayScrollListener implements ScrollListener {
    private final ParticipantTrayGLArea tray;

    TrayScrollListener(ParticipantTrayGLArea tray) {
        this.tray = tray;
    }

    @Override
    public final void onScrolled(int scrollX) {
        synchronized (tray.mLock) {
            for (ParticipantRenderer tile : tray.participantTiles) {
                tile.setScrollOffset(scrollX);
            }
        }
    }
}
