package com.google.android.apps.babel.hangout.renderer;

/**
 * Told when the self view has moved or changed size.
 */
public interface SelfViewListener {
    void onSelfViewChanged();
}
