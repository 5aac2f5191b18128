package com.google.android.apps.babel.hangout;

/**
 * Listener for options menu visibility.
 */
public interface MenuVisibilityListener {
    /**
     * @param visible {@code true} if the options menu is currently visible.
     */
    void onMenuVisibilityChanged(boolean visible);
}
