package com.google.android.apps.babel.hangout.renderer;

/**
 * Told the new horizontal offset of the tray's scroll view.
 */
interface ScrollListener {
    void onScrolled(int scrollX);
}
