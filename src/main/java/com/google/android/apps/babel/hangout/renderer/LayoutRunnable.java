/*
 * Holds the tray's margins in pixels and, when run, writes them into the scroll notifier's current
 * MarginLayoutParams, then sets the params again so the view lays out anew.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.view.ViewGroup;

/**
 * Places the tray's scroll view over the tray area of the surface, by its margins.
 */
final class LayoutRunnable implements Runnable {
    private final ParticipantTrayGLArea tray;
    private final int bottom;
    private final int left;
    private final int right;

    LayoutRunnable(ParticipantTrayGLArea tray, int bottom, int left, int right) {
        this.tray = tray;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public final void run() {
        // The cast needs the scroll view's parent to supply margin layout params; the top margin
        // stays as it was.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) tray.scrollNotifier.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        tray.scrollNotifier.setLayoutParams(params);
    }
}
