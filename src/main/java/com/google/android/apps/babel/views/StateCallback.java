package com.google.android.apps.babel.views;

/**
 * Callback notified at the start and end of a transition.
 */
public interface StateCallback {
    /**
     * Invoked when the transition starts.
     */
    void onTransitionStart();

    /**
     * Invoked when the transition ends.
     */
    void onTransitionEnd();

    /**
     * Return true if the transition is blocking.
     */
    boolean isBlocking();
}
