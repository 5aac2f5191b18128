package com.google.android.apps.babel.views;

/**
 * Told when a view transition starts and ends; while it is blocking, results that would change the
 * views wait.
 */
public interface TransitionListener {
    void onTransitionStart();

    void onTransitionEnd();

    boolean isBlocking();
}
