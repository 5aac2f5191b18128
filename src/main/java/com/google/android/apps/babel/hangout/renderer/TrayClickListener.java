package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

/**
 * Listener for when a tray item is clicked
 */
final class TrayClickListener implements View.OnClickListener {
    private ParticipantRenderer tray;

    TrayClickListener(ParticipantRenderer tray) {
        this.tray = tray;
    }

    @Override
    public final void onClick(View v) {
        // A click selects the tile; a long click goes to onTileClicked instead.
        tray.tray.onTileSelected(tray);
    }
}
