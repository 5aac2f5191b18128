/*
 * Notified when something toggles open or closed, or collapses.
 */
package com.google.android.apps.babel.views;

public interface ToggleListener {
    public void onToggle(boolean value);
    public void onCollapse();
}
