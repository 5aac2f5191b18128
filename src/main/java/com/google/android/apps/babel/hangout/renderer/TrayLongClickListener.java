package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

/**
 * Listener for when a tray item is long clicked
 */
final class TrayLongClickListener
        implements View.OnLongClickListener {
    private ParticipantRenderer tray;

    TrayLongClickListener(ParticipantRenderer tray) {
        this.tray = tray;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Reports onTileClicked. Returning true stops a plain click from following.
        tray.tray.onTileClicked(tray);
        return true;
    }
}
