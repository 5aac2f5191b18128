package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.hangout.HangoutCallbacks;
import com.google.android.apps.babel.hangout.HangoutSession;

/**
 * The tray's side of the controls: it scrolls a participant's tile into view, and answers the
 * controls from the current session.
 */
final class ScrollHandler implements HangoutCallbacks {
    private final ParticipantTrayGLArea tray;

    ScrollHandler(ParticipantTrayGLArea tray) {
        this.tray = tray;
    }

    /** Scrolls the tray so the tile of that MUC JID is shown. */
    final void scrollToMucJid(String mucJid) {
        ParticipantRenderer tile = tray.findTileByMucJid(mucJid);
        if (tile == null) {
            return;
        }
        final int index = tray.participantTiles.indexOf(tile);
        tray.scrollNotifier.post(new Runnable() {
            public void run() {
                tray.scrollNotifier.smoothScrollTo(index * tray.tileStep, 0);
            }
        });
    }

    /** A mute change may change which tile speaks; the main video picks again. */
    @Override
    public final void onMuteChanged() {
        if (tray.trayListener != null) {
            tray.trayListener.updateCurrentTile();
        }
    }

    @Override
    public final boolean isCameraEnabled() {
        HangoutSession session = tray.hangoutManager.getSession();
        return session != null && session.isVideoEnabled();
    }

    @Override
    public final boolean isMicrophoneEnabled() {
        HangoutSession session = tray.hangoutManager.getSession();
        return session != null && !session.isAudioMuted();
    }

    @Override
    public final void onHangupRequested() {
        HangoutSession session = tray.hangoutManager.getSession();
        if (session != null && !session.isExiting()) {
            session.exit(24);
        }
    }
}
