/*
 * Builds a new Presence on every run, so no presence object is shared between runs, and passes it
 * to the status view's applyPresence.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.protocol.Presence;

/**
 * Applies an empty presence to a RichStatusView.
 */
final class PresenceUpdateRunnable implements Runnable {
    private RichStatusView statusView;

    PresenceUpdateRunnable(RichStatusView view) {
        statusView = view;
    }

    @Override
    public final void run() {
        Presence presence = new Presence();
        statusView.applyPresence(presence);
    }
}
