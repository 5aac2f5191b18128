package com.google.android.apps.babel.fragments;

/**
 * Interface for objects that are notified of an update.
 */
public interface Refreshable {
    /**
     * Called upon an update.
     */
    public abstract void onUpdate();
}
