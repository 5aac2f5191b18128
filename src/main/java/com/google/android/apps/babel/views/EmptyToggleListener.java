package com.google.android.apps.babel.views;

/**
 * implementation of a ToggleListener for callers that do not care to act on a toggle to or from open state
 */
public class EmptyToggleListener implements ToggleListener {
    /**
     * Both callbacks do nothing, so subclasses can override just the one they need.
     */
    public void onToggle(boolean open) {
        // No-op
    }

    public void onCollapse() {
        // No-op
    }
}
