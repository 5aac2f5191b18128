package com.google.android.apps.babel.hangout;

/**
 * Receives the renderer for the active session, call state changes and activity stop.
 */
public interface CallStateListener2 {

    /**
     * Update the session being driven by the listener.
     *
     * @param fragment the session to drive
     */
    void onSessionChanged(HangoutRenderer fragment);

    /**
     * Called when the state of a call has changed.
     */
    void onCallStateChanged(int newState);

    void onActivityStop();
}
